/*
 * Stores a shard's name, readable name, optional enum value and domain in a data class that also
 * implements ShardInfo. The secondary constructor copies any other ShardInfo into this concrete
 * form.
 */
package app.database.credentials

import com.meltelin.android.library.common.models.ShardDomain
import com.meltelin.android.library.common.models.ShardEnumValue
import com.meltelin.android.library.common.models.ShardName
import com.meltelin.android.library.common.models.ShardReadableName
import app.serializers.ShardInfo

data class ShardEntity(
    private val shardName: ShardName,
    private val shardReadableName: ShardReadableName,
    private val shardEnumValue: ShardEnumValue?,
    private val domain: ShardDomain,
) : ShardInfo {
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getShardName() = shardName
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getShardReadableName() = shardReadableName
    /**
     * Returns null when the shard has no enum value, because nullability passes straight through
     * from the constructor.
     */
    override fun getShardEnumValue() = shardEnumValue
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getDomain() = domain

    /**
     * Reads all four ShardInfo properties, so copying a ShardEntity yields an equal entity under
     * data-class equality.
     */
    constructor(shardInfo: ShardInfo) : this(
        shardName = shardInfo.shardName,
        shardReadableName = shardInfo.shardReadableName,
        shardEnumValue = shardInfo.shardEnumValue,
        domain = shardInfo.domain,
    )
}
