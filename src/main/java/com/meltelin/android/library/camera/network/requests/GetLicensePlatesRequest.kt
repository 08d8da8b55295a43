package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.camera.network.models.CameraIds
import com.meltelin.android.library.camera.network.models.LicensePlateNetworkModel
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.TimeMilliseconds
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Holds no state of its own; it only groups the body, filter and response types of this one
 * request.
 */
class GetLicensePlatesRequest {

    /**
     * Body for the Get License Plates request.
     *
     * @param startTime Specifies the start time for the query.
     * @param endTime Specifies the end time for the query.
     * @param initialRequest Flag marking the initial request.
     * @param nextToken Pagination token; omitted from the encoded body when null.
     * @param filter Specifies the filter to be used for the query, if any; omitted from the
     * encoded body when null.
     * @param getNumAppearance flag to include `numAppearance` fields in the response.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Serializable
    data class Body(
        val cameraIds: CameraIds,
        val startTime: TimeMilliseconds,
        val endTime: TimeMilliseconds,
        val initialRequest: Boolean,
        @EncodeDefault(EncodeDefault.Mode.NEVER)
        val nextToken: TimeMilliseconds? = null,
        @EncodeDefault(EncodeDefault.Mode.NEVER)
        val filter: LicensePlateFilter? = null,
        val getNumAppearance: Boolean = true
    )

    /**
     * None of these fields has a default, so when a filter is sent all three are always encoded.
     */
    @Serializable
    data class LicensePlateFilter(
        val description: String,
        val licensePlate: String,
        val isLpoi: Boolean
    )

    /**
     * nextToken has the same type as Body.nextToken, so a received value can be sent back in the
     * following request's body.
     */
    @Serializable
    data class Response(
        val licensePlates: List<LicensePlateNetworkModel>,
        val nextToken: TimeMilliseconds?,
        val organizationId: OrganizationId
    )
}
