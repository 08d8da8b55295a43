/*
 * Defines the serializable payload that assigns several cameras to a single site in one request.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.SiteId
import kotlinx.serialization.Serializable

class CameraSetSiteBatchRequest {

    /**
     * Every id in cameraIds is paired with the same siteId, and duplicates are kept.
     */
    @Serializable
    data class Body(
        val cameraIds: List<CameraId>,
        val siteId: SiteId,
    )
}
