/*
 * Returns the shared SensorZoneIdSerializer instance for SensorZoneId values whenever serializer()
 * is called.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SensorZoneId;

import kotlinx.serialization.KSerializer;

public final class SensorZoneIdCompanion {
    public KSerializer<SensorZoneId> serializer() {
        return SensorZoneIdSerializer.INSTANCE;
    }
}
