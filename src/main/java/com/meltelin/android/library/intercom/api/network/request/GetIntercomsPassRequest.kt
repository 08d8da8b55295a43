package com.meltelin.android.library.intercom.api.network.request

import com.meltelin.android.library.intercom.api.network.model.IntercomNetworkModel
import kotlinx.serialization.Serializable

class GetIntercomsPassRequest {
    /**
     * Decoding fails without an intercoms key; an empty array is accepted.
     */
    @Serializable
    data class Response(
        val intercoms: List<IntercomNetworkModel>,
    )
}
