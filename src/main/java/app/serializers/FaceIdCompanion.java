package app.serializers;

import com.meltelin.android.library.common.models.FaceId;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link FaceId}.
 */
public final class FaceIdCompanion {
  /**
   * Always returns the single shared FaceIdSerializer instance.
   */
  public final KSerializer<FaceId> serializer() {
    return FaceIdSerializer.INSTANCE;
  }
}
