/*
 * Supplies the KSerializer for TimeMilliseconds by returning the shared TimeMillisecondsSerializer
 * singleton instance.
 */
package app.serializers;

import com.meltelin.android.library.common.models.TimeMilliseconds;

import kotlinx.serialization.KSerializer;

public final class TimeMillisecondsCompanion {
  public final KSerializer<TimeMilliseconds> serializer() {
    return TimeMillisecondsSerializer.INSTANCE;
  }
}
