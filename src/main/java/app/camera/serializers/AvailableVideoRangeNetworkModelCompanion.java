/*
 * Hands out the one shared AvailableVideoRangeNetworkModelSerializer instance, cast to a typed
 * KSerializer, on every call to serializer().
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.AvailableVideoRangeNetworkModel;

import kotlinx.serialization.KSerializer;

public final class AvailableVideoRangeNetworkModelCompanion {

    public final KSerializer<AvailableVideoRangeNetworkModel> serializer() {
        return (
                KSerializer) AvailableVideoRangeNetworkModelSerializer.INSTANCE;
    }

}
