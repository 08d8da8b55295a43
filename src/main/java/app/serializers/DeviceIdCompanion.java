/*
 * Supplies the single DeviceIdSerializer instance as the serializer for DeviceId.
 */
package app.serializers;

import com.meltelin.android.library.common.models.DeviceId;

import kotlinx.serialization.KSerializer;

public final class DeviceIdCompanion {
    public final KSerializer<DeviceId> serializer() {
        return DeviceIdSerializer.INSTANCE;
    }
}
