/*
 * Returns the shared GetUserResponseSerializer instance as the KSerializer for
 * GetUserRequest.Response.
 */
package com.meltelin.android.identity.network.request;

import kotlinx.serialization.KSerializer;

public final class GetUserResponseCompanion {
    public final KSerializer<GetUserRequest.Response> serializer() {
        return GetUserResponseSerializer.INSTANCE;
    }
}
