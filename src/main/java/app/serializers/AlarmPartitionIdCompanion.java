package app.serializers;

import com.meltelin.android.library.common.models.AlarmPartitionId;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link AlarmPartitionId}.
 */
public final class AlarmPartitionIdCompanion {
  /**
   * Always returns the same shared AlarmPartitionIdSerializer instance.
   */
  public final KSerializer<AlarmPartitionId> serializer() {
    return AlarmPartitionIdSerializer.INSTANCE;
  }
}
