package app.serializers;

import com.meltelin.android.library.common.models.CameraState;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link CameraState}.
 */
public final class CameraStateCompanion {
  /**
   * Always returns the single shared CameraStateSerializer instance.
   */
  public final KSerializer<CameraState> serializer() {
    return CameraStateSerializer.INSTANCE;
  }
}
