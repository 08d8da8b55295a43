package app.serializers;

import com.meltelin.android.library.common.models.AlarmResponseConfigId;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link AlarmResponseConfigId}.
 */
public final class AlarmResponseConfigIdCompanion {
  /**
   * Each call returns the same shared AlarmResponseConfigIdSerializer instance.
   */
  public final KSerializer<AlarmResponseConfigId> serializer() {
    return AlarmResponseConfigIdSerializer.INSTANCE;
  }
}
