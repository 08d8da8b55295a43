/*
 * Exposes the kotlinx.serialization serializer for the two-factor-setup-required error response;
 * every call returns the same INSTANCE object.
 */
package app.serializers3;

import com.meltelin.android.library.common.network.errors.TwoFactorSetupRequiredErrorResponse;
import com.meltelin.android.library.common.network.errors.TwoFactorSetupRequiredErrorResponseSerializer;

import kotlinx.serialization.KSerializer;

public final class TwoFactorSetupErrorSerializers {

    public final KSerializer<TwoFactorSetupRequiredErrorResponse> serializer() {
        return TwoFactorSetupRequiredErrorResponseSerializer.INSTANCE;
    }
}
