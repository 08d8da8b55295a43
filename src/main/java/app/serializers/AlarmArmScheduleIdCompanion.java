/*
 * Supplies the KSerializer for AlarmArmScheduleId by returning the one shared
 * AlarmArmScheduleIdSerializer instance.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmArmScheduleId;

import kotlinx.serialization.KSerializer;

public final class AlarmArmScheduleIdCompanion {
  public final KSerializer<AlarmArmScheduleId> serializer() {
    return AlarmArmScheduleIdSerializer.INSTANCE;
  }
}
