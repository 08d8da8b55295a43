package com.meltelin.passapp.network.routes

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Used for intercom unlocking.
 */
@Resource("https://api.backend.example/vinter/v1/user/pass/organization/{organizationId}/remote_unlock")
@Serializable
data class IntercomUnlockRoute(
    val organizationId: String
)
