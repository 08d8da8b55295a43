package com.meltelin.android.library.intercom.api.network.request

import com.meltelin.android.library.common.models.OrganizationId
import io.ktor.resources.Resource
import com.meltelin.android.library.intercom.api.network.model.IntercomNetworkModel
import kotlinx.serialization.Serializable

// The outer body (organizationId, the route) is that of app/intercom's Java half of this class.
@Serializable
@Resource(path = "https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/intercom")
class GetIntercomsPassRequest(val organizationId: OrganizationId) {
    /**
     * Decoding fails without an intercoms key; an empty array is accepted.
     */
    @Serializable
    data class Response(
        val intercoms: List<IntercomNetworkModel>,
    )
}
