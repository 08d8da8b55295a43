/*
 * Gives callers the shared PasskeyRegistrationResponseSerializer instance, which encodes the
 * response as one inline string.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class PasskeyRegistrationResponseCompanion
{
    public final KSerializer<PasskeyRegistrationResponse> serializer()
    {
        return PasskeyRegistrationResponseSerializer.INSTANCE;
    }
}
