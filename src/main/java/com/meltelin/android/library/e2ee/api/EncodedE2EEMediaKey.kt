package com.meltelin.android.library.e2ee.api

import com.meltelin.android.library.common.models.CameraId
import kotlinx.serialization.Serializable
import app.serializers.CameraIdSerializer

/**
 * Same shape as E2EEMediaKey, minus keyId.
 */
@Serializable
data class EncodedE2EEMediaKey(
    @Serializable(with = CameraIdSerializer::class)
    val cameraId: CameraId,
    val value: String
)
