/*
 * Decodes a shard description whose domain sits inside a nested host_metadata object, and exposes
 * it through ShardInfo with the domain flattened. The secondary constructor goes the other way. It
 * wraps any ShardInfo's domain back into the nested form, so the model encodes with the same JSON
 * shape it was read from.
 */
package com.meltelin.android.library.auth.network.data

import com.meltelin.android.library.common.models.ShardDomain
import com.meltelin.android.library.common.models.ShardEnumValue
import com.meltelin.android.library.common.models.ShardName
import com.meltelin.android.library.common.models.ShardReadableName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.serializers.ShardInfo

/**
 * Only enum_value may be absent from the JSON, and it then decodes as null; name, readable_name
 * and host_metadata are required.
 */
@Serializable
data class ShardNetworkModel(
    @SerialName("name")
    private val shardName: ShardName,
    @SerialName("readable_name")
    private val shardReadableName: ShardReadableName,
    @SerialName("enum_value")
    private val shardEnumValue: ShardEnumValue? = null,
    @SerialName("host_metadata")
    private val hostMetadata: HostMetadataNetworkModel,
) : ShardInfo {
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getShardName() = shardName
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getShardReadableName() = shardReadableName
    override fun getShardEnumValue() = shardEnumValue
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getDomain() = domain


    // Derived from hostMetadata, not serialized on its own
    @Transient
    private val domain: ShardDomain = hostMetadata.domain

    /**
     * Copies every ShardInfo field, so a shard from elsewhere can be encoded with this model's
     * keys.
     */
    constructor(shard: ShardInfo) : this(
        shardName = shard.shardName,
        shardReadableName = shard.shardReadableName,
        shardEnumValue = shard.shardEnumValue,
        hostMetadata = HostMetadataNetworkModel(shard.domain)
    )

    /**
     * Mirrors the host_metadata JSON object, for example {"domain": ...}; the outer model reads
     * its domain once, when it is built.
     */
    @Serializable
    data class HostMetadataNetworkModel(
        val domain: ShardDomain,
    )
}
