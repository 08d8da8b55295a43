package app.serializers;

import com.meltelin.android.library.common.models.ShardDomain;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link ShardDomain}.
 */
public final class ShardDomainCompanion {
  /**
   * Always returns the one shared ShardDomainSerializer instance.
   */
  public final KSerializer<ShardDomain> serializer() {
    return ShardDomainSerializer.INSTANCE;
  }
}
