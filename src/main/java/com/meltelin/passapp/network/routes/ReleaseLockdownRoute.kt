/*
 * Typed Ktor resource for the endpoint that releases an organization's lockdowns.
 */
package com.meltelin.passapp.network.routes

import app.serializers.OrganizationIdSerializer
import com.meltelin.android.library.common.models.OrganizationId
import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * The organization id fills the {organizationId} path placeholder and is encoded with
 * OrganizationIdSerializer.
 */
@Serializable
@Resource("https://command.example/organizations/{organizationId}/lockdowns/release")
data class ReleaseLockdownRoute(
        @Serializable(with = OrganizationIdSerializer::class)
        val organizationId: OrganizationId,
)
