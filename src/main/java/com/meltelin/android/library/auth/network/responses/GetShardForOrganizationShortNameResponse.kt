/*
 * Decodes a JSON response carrying an organization name and a shard, either of which may be null,
 * using kotlinx.serialization.
 */
package com.meltelin.android.library.auth.network.responses

import app.serializers.OrganizationNameSerializer
import com.meltelin.android.library.auth.network.data.ShardNetworkModel
import com.meltelin.android.library.common.models.OrganizationName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "name" fills organizationName, which is read through OrganizationNameSerializer
 * rather than the default serializer.
 */
@Serializable
data class GetShardForOrganizationShortNameResponse(
    @SerialName("name")
    @Serializable(with = OrganizationNameSerializer::class)
    val organizationName: OrganizationName?,
    val shard: ShardNetworkModel?
)
