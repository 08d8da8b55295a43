package com.meltelin.android.library.intercom.api.network.model

import com.meltelin.android.library.common.models.IntercomId
import kotlinx.serialization.Serializable
import app.serializers.IntercomIdSerializer

/**
 * livekitEnabled can be null, which is distinct from false; token and URL are required.
 */
@Serializable
data class LiveKitTokenNetworkModel(
    @Serializable(with = IntercomIdSerializer::class) val intercomId: IntercomId,
    val livekitEnabled: Boolean?,
    val livekitToken: String,
    val livekitWebSocketUrl: String,
)
