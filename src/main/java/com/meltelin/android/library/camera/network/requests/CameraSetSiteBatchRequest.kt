package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.SiteId
import kotlinx.serialization.Serializable
import app.serializers.CameraIdSerializer
import app.serializers.SiteIdSerializer

class CameraSetSiteBatchRequest {

    /**
     * The annotation sits on the list's element type, so CameraIdSerializer encodes each CameraId
     * in cameraIds.
     */
    @Serializable
    data class Body(
        val cameraIds: List<@Serializable(with = CameraIdSerializer::class) CameraId>,
        @Serializable(with = SiteIdSerializer::class)
        val siteId: SiteId,
    )
}
