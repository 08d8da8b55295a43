/*
 * Supplies the KSerializer for SensorId from the shared SensorIdSerializer singleton.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SensorId;

import kotlinx.serialization.KSerializer;

public final class SensorIdCompanion {
  public final KSerializer<SensorId> serializer() {
    return SensorIdSerializer.INSTANCE;
  }
}
