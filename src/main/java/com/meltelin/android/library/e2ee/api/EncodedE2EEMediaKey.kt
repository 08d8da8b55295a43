/*
 * Serializable camera and value pair, like E2EEMediaKey but without keyId.
 */
package com.meltelin.android.library.e2ee.api

import com.meltelin.android.library.common.models.CameraId
import kotlinx.serialization.Serializable

@Serializable
data class EncodedE2EEMediaKey(
    val cameraId: CameraId,
    val value: String
)
