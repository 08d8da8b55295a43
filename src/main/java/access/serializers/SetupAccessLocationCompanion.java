/*
 * Gives access to the single shared serializer for the location object that the reduced setup body
 * nests.
 */
package access.serializers;

import com.meltelin.android.library.access.network.requests.SetupAccessDeviceRequest$Location;

import kotlinx.serialization.KSerializer;

public final class SetupAccessLocationCompanion {
    public final KSerializer<SetupAccessDeviceRequest$Location> serializer() {
        return SetupAccessLocationSerializer.INSTANCE;
    }

}
