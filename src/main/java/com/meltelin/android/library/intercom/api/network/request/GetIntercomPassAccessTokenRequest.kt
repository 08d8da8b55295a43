/*
 * Models the serializable reply of the pass access-token call, which pairs a list of LiveKit
 * tokens with one Twilio token.
 */
package com.meltelin.android.library.intercom.api.network.request

import com.meltelin.android.library.common.models.TwilioAccessToken
import com.meltelin.android.library.intercom.api.network.model.IntercomAccessTokensNetworkModel
import com.meltelin.android.library.intercom.api.network.model.LiveKitTokenNetworkModel
import kotlinx.serialization.Serializable

class GetIntercomPassAccessTokenRequest {
    @Serializable
    data class Response(
        val livekitTokens: List<LiveKitTokenNetworkModel>,
        val token: TwilioAccessToken,
    ) {
        /**
         * Passes this whole Response to the model's constructor without mapping it here, so an
         * empty livekitTokens list goes through unchanged.
         */
        fun toIntercomAccessTokens(): IntercomAccessTokensNetworkModel =
            IntercomAccessTokensNetworkModel(this)
    }
}
