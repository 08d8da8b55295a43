/*
 * Serializable media key that pairs a key identifier and a camera with a string value.
 */
package com.meltelin.android.library.e2ee.api

import com.meltelin.android.library.common.models.CameraId
import kotlinx.serialization.Serializable

@Serializable
data class E2EEMediaKey(
    val keyId: String,
    val cameraId: CameraId,
    val value: String
)
