/*
 * Returns the static instance field of SensorAlertConfigIdSerializer, so every caller gets that
 * same serializer.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SensorAlertConfigId;

import kotlinx.serialization.KSerializer;

public final class SensorAlertConfigIdSerializerProvider {
    public SensorAlertConfigIdSerializerProvider() {
    }

    public final KSerializer<SensorAlertConfigId> serializer() {
        return SensorAlertConfigIdSerializer.instance;
    }
}
