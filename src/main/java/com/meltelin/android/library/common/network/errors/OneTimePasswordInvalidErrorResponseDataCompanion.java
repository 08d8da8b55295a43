package com.meltelin.android.library.common.network.errors;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single OneTimePasswordInvalidErrorResponseDataSerializer instance, giving callers
 * the serializer for OneTimePasswordInvalidErrorResponse.Data.
 */
public final class OneTimePasswordInvalidErrorResponseDataCompanion {
    public OneTimePasswordInvalidErrorResponseDataCompanion() {
    }

    public final KSerializer<OneTimePasswordInvalidErrorResponse.Data> serializer() {
        return OneTimePasswordInvalidErrorResponseDataSerializer.INSTANCE;
    }
}
