/*
 * Hands out the one shared host metadata serializer instance through serializer(), so callers need
 * not reach the serializer class directly.
 */
package com.meltelin.android.library.auth.network.data;

import kotlinx.serialization.KSerializer;

public final class HostMetadataNetworkModelCompanion {
    public final KSerializer<ShardNetworkModel.HostMetadataNetworkModel> serializer() {
        return HostMetadataNetworkModelSerializer.INSTANCE;
    }
}
