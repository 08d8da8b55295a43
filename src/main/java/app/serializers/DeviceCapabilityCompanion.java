/*
 * Returns the shared DeviceCapabilitySerializer instance whenever a serializer for
 * DeviceCapability is requested.
 */
package app.serializers;

import com.meltelin.android.library.common.models.DeviceCapability;

import kotlinx.serialization.KSerializer;

public final class DeviceCapabilityCompanion {
    public final KSerializer<DeviceCapability> serializer() {
        return DeviceCapabilitySerializer.INSTANCE;
    }
}
