package app.serializers;

import com.meltelin.android.library.common.models.Origin;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link Origin}.
 */
public final class OriginCompanion {
  /**
   * Always returns the one shared OriginSerializer instance.
   */
  public final KSerializer<Origin> serializer() {
    return OriginSerializer.INSTANCE;
  }
}
