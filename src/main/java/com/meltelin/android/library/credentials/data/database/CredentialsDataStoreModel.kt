/*
 * Holds an organization id, user id, email, auth token and a nested shard record as one
 * kotlinx.serialization object, with a custom serializer for each wrapper type. All fields are
 * private, so reads go through the UserInfo and ShardInfo getters, which return the stored values
 * unchanged. In serialized form, the shard's domain sits one level deeper, inside a hostMetadata
 * object, and getDomain brings it back up to the shard.
 */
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
import app.serializers.ShardDomainSerializer
import app.serializers.ShardEnumValueSerializer
import app.serializers.ShardInfo
import app.serializers.ShardNameSerializer
import app.serializers.ShardReadableNameSerializer
import app.serializers.UserInfo
import app.serializers.UserIdSerializer

@Serializable
data class CredentialsDataStoreModel(
    @Serializable(with = OrganizationIdSerializer::class) private val organizationId: OrganizationId,
    @Serializable(with = UserIdSerializer::class) private val userId: UserId,
    @Serializable(with = EmailSerializer::class) private val email: Email,
    @Serializable(with = AuthTokenSerializer::class) private val authToken: AuthToken,
    private val shard: ShardDataStoreModel
) : UserInfo {
    /**
     * JvmExposeBoxed is an experimental opt-in API that gives Java callers an unmangled form of
     * the getter that uses the boxed value-class type.
     */
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getOrganizationId() = organizationId
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getUserId() = userId
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getEmail() = email
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getAuthToken() = authToken
    /**
     * This getter has no JvmExposeBoxed because it returns a plain data class.
     */
    override fun getShard() = shard

    @Serializable
    data class ShardDataStoreModel(
        @Serializable(with = ShardNameSerializer::class) private val shardName: ShardName,
        @Serializable(with = ShardReadableNameSerializer::class) private val shardReadableName: ShardReadableName,
        @Serializable(with = ShardEnumValueSerializer::class) private val shardEnumValue: ShardEnumValue? = null,
        private val hostMetadata: HostMetadataDataStoreModel
    ) : ShardInfo {
        @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
        override fun getShardName() = shardName
        @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
        override fun getShardReadableName() = shardReadableName
        override fun getShardEnumValue() = shardEnumValue

        /**
         * Reads through hostMetadata, because the domain is not a direct field of the shard.
         */
        @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
        override fun getDomain() = hostMetadata.domain

        /**
         * Exists only so that the domain is nested under a hostMetadata key in the serialized
         * form.
         */
        @Serializable
        data class HostMetadataDataStoreModel(@Serializable(with = ShardDomainSerializer::class) val domain: ShardDomain)
    }
}
