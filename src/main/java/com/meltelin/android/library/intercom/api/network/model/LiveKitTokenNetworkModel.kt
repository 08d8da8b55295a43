/*
 * Describes the LiveKit connection data for one intercom; livekitEnabled may be null, and the
 * socket URL comes from the JSON key livekitWsUrl.
 */
package com.meltelin.android.library.intercom.api.network.model

import com.meltelin.android.library.common.models.IntercomId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveKitTokenNetworkModel(
    val intercomId: IntercomId,
    val livekitEnabled: Boolean?,
    val livekitToken: String,
    @SerialName("livekitWsUrl") val livekitWebSocketUrl: String,
)
