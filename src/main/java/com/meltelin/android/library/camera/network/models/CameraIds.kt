/*
 * Inline wrapper around a list of camera ids; the secondary constructor wraps a single id as a
 * one-element list.
 */
package com.meltelin.android.library.camera.network.models

import com.meltelin.android.library.common.models.CameraId
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable @JvmInline value class CameraIds(val value: List<CameraId>) {
  constructor(cameraId: CameraId) : this(listOf(cameraId))
}
