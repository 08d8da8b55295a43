/*
 * Returns the one shared serializer for the reduced setup body, which carries a location instead
 * of floor and timezone.
 */
package access.serializers;

import com.meltelin.android.library.access.network.requests.SetupAccessDeviceRequest$ReducedBody;

import kotlinx.serialization.KSerializer;

public final class SetupAccessReducedBodyCompanion {
    public final KSerializer<SetupAccessDeviceRequest$ReducedBody> serializer() {
        return SetupAccessReducedBodySerializer.INSTANCE;
    }

}
