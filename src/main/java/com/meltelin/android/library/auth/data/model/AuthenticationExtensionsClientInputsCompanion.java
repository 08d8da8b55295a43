/*
 * Gives out the single AuthenticationExtensionsClientInputsSerializer instance held in its static
 * field, the same object on every call.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class AuthenticationExtensionsClientInputsCompanion {
    public final KSerializer<ClientExtensionResults.AuthenticationExtensionsClientInputs> serializer() {
        return AuthenticationExtensionsClientInputsSerializer.INSTANCE;
    }
}
