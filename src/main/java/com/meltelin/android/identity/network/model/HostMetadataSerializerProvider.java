/*
 * Exposes the shared host metadata serializer, so callers never create their own instance.
 */
package com.meltelin.android.identity.network.model;

import kotlinx.serialization.KSerializer;

public final class HostMetadataSerializerProvider {
    public final KSerializer<ShardNetworkModel.HostMetadataNetworkModel> serializer() {
        return HostMetadataSerializer.instance;
    }
}
