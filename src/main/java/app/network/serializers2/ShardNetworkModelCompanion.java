/*
 * Returns the shared shard network model serializer, read from the static instance field of the
 * serializer class imported above.
 */
package app.network.serializers2;

import com.meltelin.android.identity.network.model.ShardNetworkModel;
import com.meltelin.android.identity.network.model.ShardNetworkModelSerializer;

import kotlinx.serialization.KSerializer;

public final class ShardNetworkModelCompanion {
    public final KSerializer<ShardNetworkModel> serializer() {
        return ShardNetworkModelSerializer.instance;
    }
}
