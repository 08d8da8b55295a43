/*
 * Ktor resource route to an organization's keys endpoint. The {organizationId} placeholder is
 * filled from the property of that name, which OrganizationIdSerializer writes.
 */
package com.meltelin.passapp.network.routes

import com.meltelin.android.library.common.models.OrganizationId
import app.serializers.OrganizationIdSerializer
import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("https://gate.service.example/{organizationId}/keys")
@Serializable
data class AuthKeyRoute(
    @Serializable(with = OrganizationIdSerializer::class)
    val organizationId: OrganizationId,
)
