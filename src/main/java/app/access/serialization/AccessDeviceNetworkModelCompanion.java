/*
 * Hands out AccessDeviceNetworkModelSerializer.INSTANCE as the serializer for
 * AccessDeviceNetworkModel; each call returns that same shared object.
 */
package app.access.serialization;

import com.meltelin.android.library.access.network.models.AccessDeviceNetworkModel;

public final class AccessDeviceNetworkModelCompanion {

    public kotlinx.serialization.KSerializer<AccessDeviceNetworkModel> serializer() {
        return app.access.serialization.AccessDeviceNetworkModelSerializer.INSTANCE;
    }
}
