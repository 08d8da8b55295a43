/*
 * Merges the pass and command access-token responses into one serializable value holding LiveKit
 * token entries and a Twilio token, so later code handles one type whichever request produced the
 * tokens.
 */
package com.meltelin.android.library.intercom.api.network.model

import com.meltelin.android.library.common.models.TwilioAccessToken
import com.meltelin.android.library.intercom.api.network.request.GetIntercomCommandAccessTokenRequest
import com.meltelin.android.library.intercom.api.network.request.GetIntercomPassAccessTokenRequest
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class IntercomAccessTokensNetworkModel(
    val livekitTokens: List<@Polymorphic LiveKitTokenNetworkModel>,
    val token: TwilioAccessToken,
) {
    constructor(networkResponse: GetIntercomPassAccessTokenRequest.Response) : this(
        livekitTokens = networkResponse.livekitTokens,
        token = networkResponse.token,
    )

    constructor(networkResponse: GetIntercomCommandAccessTokenRequest.Response) : this(
        livekitTokens = networkResponse.livekitTokens,
        token = networkResponse.token,
    )
}
