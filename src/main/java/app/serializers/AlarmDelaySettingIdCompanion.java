/*
 * Supplies the KSerializer for AlarmDelaySettingId by returning the single shared
 * AlarmDelaySettingIdSerializer instance.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmDelaySettingId;

import kotlinx.serialization.KSerializer;

public final class AlarmDelaySettingIdCompanion {
  public final KSerializer<AlarmDelaySettingId> serializer() {
    return AlarmDelaySettingIdSerializer.INSTANCE;
  }
}
