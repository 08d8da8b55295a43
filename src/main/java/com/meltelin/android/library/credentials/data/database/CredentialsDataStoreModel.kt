package com.meltelin.android.library.credentials.data.database

import com.meltelin.android.library.common.models.AuthToken
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.ShardDomain
import com.meltelin.android.library.common.models.ShardEnumValue
import com.meltelin.android.library.common.models.ShardName
import com.meltelin.android.library.common.models.ShardReadableName
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.Serializable
import app.serializers.AuthTokenSerializer
import app.serializers.EmailSerializer
import app.serializers.OrganizationIdSerializer
import serializers.SessionInfo
import app.serializers.ShardDomainSerializer
import app.serializers.ShardEnumValueSerializer
import app.serializers.ShardInfo
import app.serializers.ShardNameSerializer
import serializers.ShardReadableNameSerializer
import app.serializers.UserIdSerializer

/**
 * Stored session; each value type is written through its own serializer, so changing one alters
 * the stored format.
 */
@Serializable
data class CredentialsDataStoreModel(
    @Serializable(with = OrganizationIdSerializer::class) override val organizationId: OrganizationId,
    @Serializable(with = UserIdSerializer::class) override val userId: UserId,
    @Serializable(with = EmailSerializer::class) override val email: Email,
    @Serializable(with = AuthTokenSerializer::class) override val authToken: AuthToken,
    override val shard: ShardDataStoreModel
) : SessionInfo {
    @Serializable
    data class ShardDataStoreModel(
        @Serializable(with = ShardNameSerializer::class) override val shardName: ShardName,
        @Serializable(with = ShardReadableNameSerializer::class) override val shardReadableName: ShardReadableName,
        @Serializable(with = ShardEnumValueSerializer::class) override val shardEnumValue: ShardEnumValue? = null,
        private val hostMetadata: HostMetadataDataStoreModel
    ) : ShardInfo {
        /**
         * The stored form nests the domain inside hostMetadata; this getter exposes it without
         * that nesting.
         */
        override val domain get() = hostMetadata.domain

        /**
         * Renaming this class's field changes the stored key and breaks reading existing data.
         */
        @Serializable
        data class HostMetadataDataStoreModel(@Serializable(with = ShardDomainSerializer::class) val domain: ShardDomain)
    }
}
