/*
 * Returns the shared PasskeyCreationOptionsUserSerializer instance, the same object on every call.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class PasskeyCreationOptionsUserCompanion {
    public final KSerializer<PasskeyCreationOptionsModel.User> serializer() {
        return PasskeyCreationOptionsUserSerializer.INSTANCE;
    }
}
