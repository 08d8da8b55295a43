/*
 * Pairs a serializable body carrying a location label with a response listing the rules that
 * restrict it.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.camera.network.models.RestrictingRuleNetworkModel
import kotlinx.serialization.Serializable

class ComplianceCheckAddressRequest {

    @Serializable
    data class Body(val locationLabel: String)

    /**
     * The field has no default, so the JSON must include the key, even when the list is empty.
     */
    @Serializable
    data class Response(val restrictingRules: List<RestrictingRuleNetworkModel>)
}
