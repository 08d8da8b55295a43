/*
 * Holds the serializable body that pairs one camera id with the new name it should get.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.common.models.CameraId
import kotlinx.serialization.Serializable

class CameraSetNameRequest {

    @Serializable
    data class Body(
        val cameraId: CameraId,
        val name: String,
    )
}
