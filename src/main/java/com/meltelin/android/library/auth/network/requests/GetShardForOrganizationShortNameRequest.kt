/*
 * Serializable request body carrying one organization short name, encoded through
 * OrganizationShortNameSerializer.
 */
package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.OrganizationShortName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.OrganizationShortNameSerializer

/**
 * The property is written under the serial name orgShortName, so renaming the Kotlin property
 * leaves the encoded form unchanged.
 */
@Serializable
data class GetShardForOrganizationShortNameRequest(
    @SerialName("orgShortName")
    @Serializable(with = OrganizationShortNameSerializer::class)
    val organizationShortName: OrganizationShortName
)
