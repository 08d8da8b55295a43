/*
 * Holds stored credentials as a nested serializable record: the credentials contain a shard, which
 * contains host metadata carrying the domain. Each level is a data class implementing its matching
 * za interface, so kotlinx serialization encodes and decodes the whole tree as one object.
 */
package com.meltelin.android.library.credentials.models

import com.meltelin.android.library.common.models.AuthToken
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.Shard
import com.meltelin.android.library.common.models.ShardEnumValue
import com.meltelin.android.library.common.models.ShardName
import com.meltelin.android.library.common.models.ShardReadableName
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.Serializable
import za.CredentialsModel
import za.HostMetadataModel
import za.ShardModel

@Serializable
data class CredentialsDataStoreModel(
    override val organizationId: OrganizationId,
    override val userId: UserId,
    override val email: Email,
    override val authToken: AuthToken,
    override val shard: ShardDataStoreModel
) : CredentialsModel {
    /**
     * shardEnumValue defaults to null, so encoded data that lacks this field still decodes, while
     * every other field here must be present.
     */
    @Serializable
    data class ShardDataStoreModel(
        override val shardName: ShardName,
        override val shardReadableName: ShardReadableName,
        override val shardEnumValue: ShardEnumValue? = null,
        override val hostMetadata: HostMetadataDataStoreModel,
    ) : ShardModel {
        @Serializable
        data class HostMetadataDataStoreModel(
            override val domain: Shard.HostMetadata.Domain
        ) : HostMetadataModel
    }
}
