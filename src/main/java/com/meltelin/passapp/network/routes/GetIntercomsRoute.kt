package com.meltelin.passapp.network.routes

import com.meltelin.android.library.common.models.OrganizationId
import io.ktor.resources.Resource
import kotlinx.serialization.Serializable
import app.serializers.OrganizationIdSerializer

/**
 * This route gets the intercoms within the organization.
 */
@Resource(path = "https://api.backend.example/vinter/v1/user/pass/organization/{organizationId}/intercom")
@Serializable
data class GetIntercomsRoute(
    @Serializable(with = OrganizationIdSerializer::class)
    val organizationId: OrganizationId
)
