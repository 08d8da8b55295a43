/*
 * Hands out the single TwoFactorSetupRequiredErrorResponseDataSerializer instance, giving callers
 * the serializer for TwoFactorSetupRequiredErrorResponse.Data.
 */
package com.meltelin.android.library.common.network.errors;

import kotlinx.serialization.KSerializer;

public final class TwoFactorSetupRequiredErrorResponseDataCompanion {
    public TwoFactorSetupRequiredErrorResponseDataCompanion() {
    }

    public final KSerializer<TwoFactorSetupRequiredErrorResponse.Data> serializer() {
        return TwoFactorSetupRequiredErrorResponseDataSerializer.INSTANCE;
    }
}
