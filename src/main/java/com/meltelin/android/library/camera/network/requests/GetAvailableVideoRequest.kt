/*
 * Groups the serializable body that names a camera with the response model describing its
 * available video.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.camera.network.models.AvailableVideoNetworkModel
import com.meltelin.android.library.common.models.CameraId
import kotlinx.serialization.Serializable

class GetAvailableVideoRequest {

    @Serializable
    data class Body(val cameraId: CameraId)

    /**
     * Because it is a serializable inline value class, kotlinx.serialization reads the response as
     * the bare wrapped model, with no enclosing field.
     */
    @Serializable
    @JvmInline
    value class Response(val value: AvailableVideoNetworkModel)
}
