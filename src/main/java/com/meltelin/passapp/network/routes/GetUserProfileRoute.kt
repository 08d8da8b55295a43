package com.meltelin.passapp.network.routes

import com.meltelin.android.library.common.models.OrganizationId
import io.ktor.resources.Resource
import kotlinx.serialization.Serializable
import app.serializers.OrganizationIdSerializer

/**
 * Provides the user's full user profile from organization id.
 */
@Resource("https://accounts.backend.example/user/{organizationId}")
@Serializable
data class GetUserProfileRoute(
    @Serializable(with = OrganizationIdSerializer::class)
    val organizationId: OrganizationId
)
