/*
 * Returns the shared PasskeyCreationOptionsModelSerializer instance; every call yields the same
 * object.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class PasskeyCreationOptionsModelCompanion {
    public final KSerializer<PasskeyCreationOptionsModel> serializer() {
        return PasskeyCreationOptionsModelSerializer.INSTANCE;
    }
}
