/*
 * Hands out AccessControllerNetworkModelSerializer.INSTANCE as the serializer for
 * AccessControllerNetworkModel; each call returns that same shared object.
 */
package app.access.serialization;

import com.meltelin.android.library.access.network.models.AccessControllerNetworkModel;

public final class AccessControllerNetworkModelCompanion {

    public kotlinx.serialization.KSerializer<AccessControllerNetworkModel> serializer() {
        return app.access.serialization.AccessControllerNetworkModelSerializer.INSTANCE;
    }
}
