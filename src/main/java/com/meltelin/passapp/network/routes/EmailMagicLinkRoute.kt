/*
 * Ktor resource route to the magic-link login endpoint. @Transient keeps shard out of the URL and
 * requires its null default.
 */
package com.meltelin.passapp.network.routes

import app.serializers.ShardInfo
import io.ktor.resources.Resource
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Resource("https://login.service.example/auth/magic")
@Serializable
data class EmailMagicLinkRoute(
    // Not serialized into the route.
    @Transient val shard: ShardInfo? = null,
)
