/*
 * Hands out the SensorAlertEventId serializer by returning SensorAlertEventIdSerializer's static
 * instance field.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SensorAlertEventId;

import kotlinx.serialization.KSerializer;

public final class SensorAlertEventIdSerializerProvider {
    public SensorAlertEventIdSerializerProvider() {
    }

    public final KSerializer<SensorAlertEventId> serializer() {
        return SensorAlertEventIdSerializer.instance;
    }
}
