/*
 * Serializable network form of a shard, exposed as ShardInfo. The JSON keys are the property names
 * shardName, shardReadableName, shardEnumValue and hostMetadata. A missing shardEnumValue decodes
 * as null, and the domain is read from the nested hostMetadata object.
 */
package com.meltelin.android.identity.network.model

import com.meltelin.android.library.common.models.ShardDomain
import com.meltelin.android.library.common.models.ShardEnumValue
import com.meltelin.android.library.common.models.ShardName
import com.meltelin.android.library.common.models.ShardReadableName
import app.serializers.ShardDomainSerializer
import app.serializers.ShardEnumValueSerializer
import app.serializers.ShardInfo
import app.serializers.ShardNameSerializer
import app.serializers.ShardReadableNameSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
internal data class ShardNetworkModel(
    @Serializable(with = ShardNameSerializer::class)
    private val shardName: ShardName,
    @Serializable(with = ShardReadableNameSerializer::class)
    private val shardReadableName: ShardReadableName,
    @Serializable(with = ShardEnumValueSerializer::class)
    private val shardEnumValue: ShardEnumValue? = null,
    private val hostMetadata: HostMetadataNetworkModel,
) : ShardInfo {
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getShardName() = shardName
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getShardReadableName() = shardReadableName
    /**
     * Returns null whenever the payload had no shardEnumValue.
     */
    override fun getShardEnumValue() = shardEnumValue
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getDomain() = domain

    /**
     * Transient keeps domain out of the serialized form. It is copied from hostMetadata when the
     * object is built, including during decoding, so getDomain needs no lookup.
     */
    @Transient
    private val domain = hostMetadata.domain

    /**
     * Nested object shaped like {"domain": ...}. Its domain goes through ShardDomainSerializer.
     */
    @Serializable
    internal data class HostMetadataNetworkModel(
        @Serializable(with = ShardDomainSerializer::class)
        val domain: ShardDomain
    )
}
