package com.meltelin.player.webrtc.endpoint.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Model class for parsing an ICE server entry
@JsonClass(generateAdapter = true)
data class IceServer(
    @Json(name = "credential")
    val credential: String,
    @Json(name = "credentialType")
    val credentialType: String,
    @Json(name = "ttl")
    val ttl: Int,
    @Json(name = "urls")
    val urls: List<String>,
    @Json(name = "username")
    val username: String
)
