/*
 * Returns the shared GetUserOrganizationsRequestBodySerializer instance as the KSerializer for
 * GetUserOrganizationsRequest.Body.
 */
package com.meltelin.android.identity.network.request;

import kotlinx.serialization.KSerializer;

public final class GetUserOrganizationsRequestBodyCompanion {
    public final KSerializer<GetUserOrganizationsRequest.Body> serializer() {
        return GetUserOrganizationsRequestBodySerializer.INSTANCE;
    }
}
