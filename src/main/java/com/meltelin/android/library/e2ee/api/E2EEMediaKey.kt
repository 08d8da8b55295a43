package com.meltelin.android.library.e2ee.api

import com.meltelin.android.library.common.models.CameraId
import kotlinx.serialization.Serializable
import app.serializers.CameraIdSerializer

/**
 * cameraId is written in CameraIdSerializer's form, not as CameraId's fields.
 */
@Serializable
data class E2EEMediaKey(
    val keyId: String,
    @Serializable(with = CameraIdSerializer::class)
    val cameraId: CameraId,
    val value: String
)
