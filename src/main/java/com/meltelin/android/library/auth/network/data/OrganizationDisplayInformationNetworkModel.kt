/*
 * Decodes an organization's display details, mapping the server keys orgName, orgShortName and
 * shard onto typed properties.
 */
package com.meltelin.android.library.auth.network.data

import com.meltelin.android.library.common.models.OrganizationName
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.ShardName

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the fields has a default, so decoding fails if any of the three keys is missing.
 */
@Serializable
internal data class OrganizationDisplayInformationNetworkModel(
    @SerialName("orgName")
    val organizationName: OrganizationName,
    @SerialName("orgShortName")
    val organizationShortName: OrganizationShortName,
    @SerialName("shard")
    val shardName: ShardName,
)
