/*
 * Ktor resource naming the lockdown-trigger endpoint for one organization.
 */
package com.meltelin.passapp.network.routes

import com.meltelin.android.library.common.models.OrganizationId
import app.serializers.OrganizationIdSerializer
import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * The organizationId property fills the {organizationId} segment, encoded through
 * OrganizationIdSerializer when the URL is built.
 */
@Resource("https://doors.service.example/organizations/{organizationId}/lockdowns/trigger")
@Serializable
data class TriggerLockdownRoute(
    @Serializable(with = OrganizationIdSerializer::class) val organizationId: OrganizationId,
)
