/*
 * Groups the request body and the response for looking up several cameras in one call by their
 * ids.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.camera.common.models.CameraNetworkModel
import com.meltelin.android.library.camera.common.models.CameraStatusNetworkModel
import com.meltelin.android.library.camera.common.models.ModelNetworkModel
import com.meltelin.android.library.common.models.CameraId
import kotlinx.serialization.Serializable

class CameraBatchLookupRequest {

    /**
     * Carries every camera id to fetch in a single request.
     */
    @Serializable
    data class Body(
        val deviceIds: List<CameraId>
    )

    /**
     * Cameras, their statuses and their models come back as three separate lists, and nothing in
     * this class links an entry in one list to an entry in another.
     */
    @Serializable
    data class Response(
        val cameras: List<CameraNetworkModel>,
        val cameraStatus: List<CameraStatusNetworkModel>,
        val models: List<ModelNetworkModel>
    )
}
