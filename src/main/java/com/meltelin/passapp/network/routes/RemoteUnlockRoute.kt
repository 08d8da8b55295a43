/*
 * Typed Ktor resource for remotely unlocking one access point, whose id fills the path placeholder
 * as a plain string.
 */
package com.meltelin.passapp.network.routes

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("https://command.example/access/v2/user/virtual_device/{accessPointId}/unlock")
data class RemoteUnlockRoute(
    val accessPointId: String,
)
