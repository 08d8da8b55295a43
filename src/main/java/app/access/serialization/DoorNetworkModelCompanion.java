/*
 * Hands out DoorNetworkModelSerializer.INSTANCE as the serializer for DoorNetworkModel; each call
 * returns that same shared object.
 */
package app.access.serialization;

import com.meltelin.android.library.access.network.models.DoorNetworkModel;

public final class DoorNetworkModelCompanion {

    public kotlinx.serialization.KSerializer<DoorNetworkModel> serializer() {
        return app.access.serialization.DoorNetworkModelSerializer.INSTANCE;
    }
}
