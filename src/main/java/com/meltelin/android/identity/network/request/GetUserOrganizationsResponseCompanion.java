/*
 * Returns the shared GetUserOrganizationsResponseSerializer instance as the KSerializer for
 * GetUserOrganizationsRequest.Response.
 */
package com.meltelin.android.identity.network.request;

import kotlinx.serialization.KSerializer;

public final class GetUserOrganizationsResponseCompanion {
    public final KSerializer<GetUserOrganizationsRequest.Response> serializer() {
        return GetUserOrganizationsResponseSerializer.INSTANCE;
    }
}
