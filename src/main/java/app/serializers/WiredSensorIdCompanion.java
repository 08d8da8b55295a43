/*
 * Returns the shared WiredSensorIdSerializer instance as the kotlinx serializer for WiredSensorId
 * values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.WiredSensorId;

import kotlinx.serialization.KSerializer;

public final class WiredSensorIdCompanion {

    public final KSerializer<WiredSensorId> serializer() {
        return WiredSensorIdSerializer.INSTANCE;
    }
}
