package app.serializers;

import com.meltelin.android.library.common.models.ShardDomain;
import com.meltelin.android.library.common.models.ShardEnumValue;
import com.meltelin.android.library.common.models.ShardName;
import com.meltelin.android.library.common.models.ShardReadableName;

import kotlin.text.StringsKt;

/**
 * An object describing necessary information about a shard.
 */
public interface ShardInfo {

  /**
   * The domain for this shard.
   */
  ShardDomain getDomain();

  /**
   * The name of this shard for use with application code.
   */
  ShardName getShardName();

  /**
   * The name of this shard for display to the user.
   */
  ShardReadableName getShardReadableName();

  /**
   * The enum value for the shard.
   */
  ShardEnumValue getShardEnumValue();

  /**
   * Whether the shard is a government shard, judged by its domain.
   */
  default boolean isGovernment() {
    // Judged only from getDomain(), so two shards with the same domain always get the same
    // answer.
    return StringsKt.endsWith(getDomain().getValue(), "public-sector.example", false);
  }
}
