/*
 * Describes a shard by name, readable name and domain. Each is kept as the raw string of its value
 * type and boxed again in the matching getter.
 */
package app.sync4;

import com.meltelin.android.library.common.models.ShardDomain;
import com.meltelin.android.library.common.models.ShardEnumValue;
import com.meltelin.android.library.common.models.ShardName;
import com.meltelin.android.library.common.models.ShardReadableName;

import app.serializers.ShardInfo;

public final class ShardDescriptor implements ShardInfo {
    public final String shardDomain;
    public final String shardName;
    public final String shardReadableName;

    /**
     * The arguments come in the order name, readable name, domain, which differs from the field
     * declaration order. Swapping them would still compile but would mislabel the shard.
     */
    public ShardDescriptor(String name, String readableName, String domain) {
        this.shardName = ShardName.constructor_impl(name);
        this.shardReadableName = ShardReadableName.constructor_impl(readableName);
        this.shardDomain = ShardDomain.constructor_impl(domain);
    }

    @Override
    public final ShardDomain getDomain() {
        // Wraps the stored domain string with box_impl on every call rather than keeping a boxed
        // copy.
        return ShardDomain.box_impl(this.shardDomain);
    }

    // Not one of the predefined shards, so there is no enum value.
    @Override
    public final ShardEnumValue getShardEnumValue() {
        return null;
    }

    @Override
    public final ShardName getShardName() {
        return ShardName.box_impl(this.shardName);
    }

    @Override
    public final ShardReadableName getShardReadableName() {
        return ShardReadableName.box_impl(this.shardReadableName);
    }
}
