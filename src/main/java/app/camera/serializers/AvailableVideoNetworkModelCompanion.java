/*
 * Hands out the one shared AvailableVideoNetworkModelSerializer instance, cast to a typed
 * KSerializer, each time serializer() is called.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.AvailableVideoNetworkModel;

import kotlinx.serialization.KSerializer;

public final class AvailableVideoNetworkModelCompanion {

    public final KSerializer<AvailableVideoNetworkModel> serializer() {
        return (
                KSerializer) AvailableVideoNetworkModelSerializer.INSTANCE;
    }

}
