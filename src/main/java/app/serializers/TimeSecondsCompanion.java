/*
 * Supplies the KSerializer for TimeSeconds by returning the shared TimeSecondsSerializer
 * singleton.
 */
package app.serializers;

import com.meltelin.android.library.common.models.TimeSeconds;

import kotlinx.serialization.KSerializer;

public final class TimeSecondsCompanion {
  public final KSerializer<TimeSeconds> serializer() {
    return TimeSecondsSerializer.INSTANCE;
  }
}
