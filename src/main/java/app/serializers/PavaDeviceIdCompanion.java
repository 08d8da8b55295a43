/*
 * Returns the shared PavaDeviceIdSerializer instance as the serializer for PavaDeviceId values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PavaDeviceId;

import kotlinx.serialization.KSerializer;

public final class PavaDeviceIdCompanion {
    public final KSerializer<PavaDeviceId> serializer() {
        return PavaDeviceIdSerializer.INSTANCE;
    }
}
