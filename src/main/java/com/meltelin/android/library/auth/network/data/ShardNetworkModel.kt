package com.meltelin.android.library.auth.network.data

import com.meltelin.android.library.common.models.ShardDomain
import com.meltelin.android.library.common.models.ShardEnumValue
import com.meltelin.android.library.common.models.ShardName
import com.meltelin.android.library.common.models.ShardReadableName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.serializers.ShardInfo

@Serializable
data class ShardNetworkModel(
    @SerialName("name")
    val shardName: ShardName,
    @SerialName("readable_name")
    val shardReadableName: ShardReadableName,
    @SerialName("enum_value")
    val shardEnumValue: ShardEnumValue? = null,
    @SerialName("host_metadata")
    private val hostMetadata: HostMetadataNetworkModel,
) : ShardInfo {
    // ShardInfo is a Java interface: it names the getters by the JVM names of the value-class
    // properties above.
    override fun getDomain_G_PMKls(): String = domain.value
    override fun getShardName_8ohUZUs(): String = shardName.value
    override fun getShardReadableName_kpvjdPo(): String = shardReadableName.value
    override fun getShardEnumValue__2_rb_w(): ShardEnumValue? = shardEnumValue

    // Derived from hostMetadata, not serialized on its own
    @Transient
    val domain: ShardDomain = hostMetadata.domain

    /**
     * Wraps shard.domain in hostMetadata so the copy reports the same domain as the source.
     */
    constructor(shard: ShardInfo) : this(
        shardName = ShardName(shard.shardName_8ohUZUs),
        shardReadableName = ShardReadableName(shard.shardReadableName_kpvjdPo),
        shardEnumValue = shard.shardEnumValue__2_rb_w,
        hostMetadata = HostMetadataNetworkModel(ShardDomain(shard.domain_G_PMKls))
    )

    /**
     * Encoded form carries domain only inside hostMetadata; the transient top-level domain is
     * recomputed from it on decode.
     */
    @Serializable
    data class HostMetadataNetworkModel(
        val domain: ShardDomain,
    )
}
