/*
 * Returns the one shared serializer that reads and writes user network models.
 */
package app.network.serializers2;

import com.meltelin.android.identity.network.model.UserNetworkModel;

import kotlinx.serialization.KSerializer;

public final class UserNetworkModelCompanion {
    public final KSerializer<UserNetworkModel> serializer() {
        return UserNetworkModelSerializer.instance;
    }
}
