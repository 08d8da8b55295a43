package app.serializers;

import com.meltelin.android.library.common.models.ShardEnumValue;

import kotlin.text.StringsKt;

/**
 * An object describing necessary information about a shard.
 */
public interface ShardInfo {

  /**
   * The domain for this shard.
   */
  String getDomain_G_PMKls();

  /**
   * The name of this shard for use with application code.
   */
  String getShardName_8ohUZUs();

  /**
   * The name of this shard for display to the user.
   */
  String getShardReadableName_kpvjdPo();

  /**
   * The enum value for the shard.
   */
  ShardEnumValue getShardEnumValue__2_rb_w();

  /**
   * Whether the shard is a government shard, judged by its domain.
   */
  default boolean isGovernment() {
    // Judged only from getDomain_G_PMKls(), so two shards with the same domain always get the same
    // answer.
    return StringsKt.endsWith(getDomain_G_PMKls(), "public-sector.example", false);
  }
}
