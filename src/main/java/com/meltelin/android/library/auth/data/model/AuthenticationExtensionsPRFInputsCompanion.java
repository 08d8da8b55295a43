package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

/**
 * Gives the shared serializer singleton; every call returns the same instance.
 */
public final class AuthenticationExtensionsPRFInputsCompanion {

    // Return the serializer for the class that this object is associated with
    public final KSerializer<ClientExtensionResults.AuthenticationExtensionsPRFInputs> serializer() {
        return AuthenticationExtensionsPRFInputsSerializer.INSTANCE;
    }
}
