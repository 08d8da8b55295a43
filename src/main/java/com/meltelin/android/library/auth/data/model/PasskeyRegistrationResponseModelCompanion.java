/*
 * Gives callers the shared serializer instance that maps the model to an object with one required
 * "id" string.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class PasskeyRegistrationResponseModelCompanion {

    public final KSerializer<PasskeyRegistrationResponseModel> serializer()
    {
        return PasskeyRegistrationResponseModelSerializer.INSTANCE;
    }
}
