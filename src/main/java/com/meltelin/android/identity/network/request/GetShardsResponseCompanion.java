/*
 * Returns the shared GetShardsResponseSerializer instance as the KSerializer for
 * GetShardsRequest.Response.
 */
package com.meltelin.android.identity.network.request;

import kotlinx.serialization.KSerializer;

public final class GetShardsResponseCompanion {
    public final KSerializer<GetShardsRequest.Response> serializer() {
        return GetShardsResponseSerializer.INSTANCE;
    }
}
