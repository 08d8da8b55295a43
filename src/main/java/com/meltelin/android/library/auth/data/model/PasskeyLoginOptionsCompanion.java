/*
 * Returns the one PasskeyLoginOptionsSerializer instance kept in its static field.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class PasskeyLoginOptionsCompanion {
    public final KSerializer<PasskeyLoginOptions> serializer() {
        return PasskeyLoginOptionsSerializer.INSTANCE;
    }
}
