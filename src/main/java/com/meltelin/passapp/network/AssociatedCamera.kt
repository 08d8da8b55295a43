/*
 * Kotlinx-serializable camera record; the identifier goes through CameraIdSerializer, and the
 * other details are optional.
 */
package com.meltelin.passapp.network

import app.serializers.CameraIdSerializer
import com.meltelin.android.library.common.models.CameraId
import kotlinx.serialization.Serializable

/**
 * Every field other than cameraId defaults to null when it is missing from the input.
 */
@Serializable
data class AssociatedCamera(
    @Serializable(with = CameraIdSerializer::class)
    val cameraId: CameraId,
    val cameraModelNum: Int? = null,
    val isFavorite: Boolean? = null,
    val isLprCamera: Boolean? = null,
    val position: AssociatedCameraPosition? = null
)
