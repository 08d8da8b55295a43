/*
 * Hands out the shared singleton serializer for the setup request body, so callers never build
 * another instance.
 */
package access.serializers;

import com.meltelin.android.library.access.network.requests.SetupAccessDeviceRequest$Body;

import kotlinx.serialization.KSerializer;

public final class SetupAccessDeviceBodyCompanion {
    public final KSerializer<SetupAccessDeviceRequest$Body> serializer() {
        return SetupAccessDeviceBodySerializer.INSTANCE;
    }

}
