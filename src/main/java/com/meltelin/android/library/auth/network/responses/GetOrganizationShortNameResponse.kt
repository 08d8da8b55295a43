package com.meltelin.android.library.auth.network.responses

import app.serializers.OrganizationShortNameSerializer
import com.meltelin.android.library.common.models.OrganizationShortName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response body for the organization short name retrieval request
 */
@Serializable
public data class GetOrganizationShortNameResponse(
    @Serializable(with = OrganizationShortNameSerializer::class)
    @SerialName("orgShortName")
    val organizationShortName: OrganizationShortName
)
