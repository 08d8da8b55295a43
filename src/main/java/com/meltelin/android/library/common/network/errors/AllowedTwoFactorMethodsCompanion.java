/*
 * Exposes the single shared AllowedTwoFactorMethodsSerializer instance, so callers can obtain the
 * serializer for the allowed two-factor methods type.
 */
package com.meltelin.android.library.common.network.errors;

import kotlinx.serialization.KSerializer;

public final class AllowedTwoFactorMethodsCompanion {
    public AllowedTwoFactorMethodsCompanion() {
    }

    public final KSerializer<TwoFactorSetupRequiredErrorResponse.Data.AllowedTwoFactorMethods> serializer() {
        return AllowedTwoFactorMethodsSerializer.INSTANCE;
    }
}
