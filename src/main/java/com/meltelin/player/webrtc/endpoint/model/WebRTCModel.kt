/*
 * Pairs a list of ICE servers with a signed channel URL, mapped from JSON keys.
 */
package com.meltelin.player.webrtc.endpoint.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebRTCModel(
    @Json(name = "iceServers")
    val iceServers: List<IceServer>,
    @Json(name = "signedChannelURL")
    val signedChannelURL: String
)
