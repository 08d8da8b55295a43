/*
 * Returns the shared LicensePlateNetworkModelSerializer instance as a typed KSerializer whenever
 * serializer() is called.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.LicensePlateNetworkModel;

import kotlinx.serialization.KSerializer;

public final class LicensePlateNetworkModelCompanion {

    public final KSerializer<LicensePlateNetworkModel> serializer() {
        return (KSerializer) LicensePlateNetworkModelSerializer.INSTANCE;
    }

}
