/*
 * Hands out the single static LocationNetworkModelSerializer instance as the typed serializer for
 * LocationNetworkModel.
 */
package camera.network.serializers2;

import com.meltelin.android.library.camera.common.models.LocationNetworkModel;

import kotlinx.serialization.KSerializer;

public final class LocationNetworkModelCompanion {
    public final KSerializer<LocationNetworkModel> serializer() {
        return LocationNetworkModelSerializer.instance;
    }
}
