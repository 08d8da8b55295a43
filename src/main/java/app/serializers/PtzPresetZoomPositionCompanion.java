package app.serializers;

import com.meltelin.android.library.common.models.PtzPresetZoomPosition;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link PtzPresetZoomPosition}.
 */
public final class PtzPresetZoomPositionCompanion {
  /**
   * Each call gives the same shared PtzPresetZoomPositionSerializer instance.
   */
  public final KSerializer<PtzPresetZoomPosition> serializer() {
    return PtzPresetZoomPositionSerializer.INSTANCE;
  }
}
