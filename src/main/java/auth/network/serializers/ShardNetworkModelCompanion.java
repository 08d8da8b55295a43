/*
 * Returns the ShardNetworkModelSerializer singleton from the library's data package as the
 * KSerializer for ShardNetworkModel.
 */
package auth.network.serializers;

import com.meltelin.android.library.auth.network.data.ShardNetworkModel;
import com.meltelin.android.library.auth.network.data.ShardNetworkModelSerializer;

import kotlinx.serialization.KSerializer;

public final class ShardNetworkModelCompanion {
    public final KSerializer<ShardNetworkModel> serializer() {
        return ShardNetworkModelSerializer.INSTANCE;
    }
}
