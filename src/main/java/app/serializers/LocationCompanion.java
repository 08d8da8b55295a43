package app.serializers;

import com.meltelin.android.library.common.models.Location;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link Location}.
 */
public final class LocationCompanion {
  /**
   * Always returns the one shared LocationSerializer instance.
   */
  public final KSerializer<Location> serializer() {
    return LocationSerializer.INSTANCE;
  }
}
