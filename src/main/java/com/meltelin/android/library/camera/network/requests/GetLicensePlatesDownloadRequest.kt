/*
 * Describes the serializable body of a license plate download request: the cameras, a start and
 * end time in milliseconds, an optional filter, and flags for images and download.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.camera.network.models.CameraIds
import com.meltelin.android.library.common.models.TimeMilliseconds
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

public class GetLicensePlatesDownloadRequest {
    /**
     * Unless the Json instance sets encodeDefaults, includeImages and download are left out of the
     * output while they keep their defaults.
     */
    @Serializable
    public data class Body(
        val cameraIds: CameraIds,
        val startTime: TimeMilliseconds,
        val endTime: TimeMilliseconds,
        // Only written when a filter is set.
        @EncodeDefault(EncodeDefault.Mode.NEVER)
        val filter: GetLicensePlatesRequest.LicensePlateFilter? = null,
        val includeImages: Boolean = false,
        val download: Boolean = true
    ) {
        public companion object
    }
}
