/*
 * Request body naming the camera to rotate and the rotation to apply, given as a string.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.common.models.CameraId
import kotlinx.serialization.Serializable

class CameraRotationRequest {

    @Serializable
    data class Body(val cameraId: CameraId, val rotate: String)
}
