package com.meltelin.android.library.auth.network.data

import com.meltelin.android.library.common.models.OrganizationName
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.ShardName

import kotlinx.serialization.Serializable

/**
 * All three fields are required, so a response missing any of them fails to decode. It implements
 * no shared interface, so callers use this type directly.
 */
@Serializable
internal data class OrganizationDisplayInformationNetworkModel(
    val organizationName: OrganizationName,
    val organizationShortName: OrganizationShortName,
    val shardName: ShardName,
)
