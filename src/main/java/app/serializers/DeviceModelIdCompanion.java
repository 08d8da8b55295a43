/*
 * Returns the shared DeviceModelIdSerializer instance as the serializer for DeviceModelId values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.DeviceModelId;

import kotlinx.serialization.KSerializer;

public final class DeviceModelIdCompanion {
    public final KSerializer<DeviceModelId> serializer() {
        return DeviceModelIdSerializer.INSTANCE;
    }
}
