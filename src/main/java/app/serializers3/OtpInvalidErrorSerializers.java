/*
 * Exposes the kotlinx.serialization serializer for the one-time-password-invalid error response;
 * every call returns the same INSTANCE object.
 */
package app.serializers3;

import com.meltelin.android.library.common.network.errors.OneTimePasswordInvalidErrorResponse;
import com.meltelin.android.library.common.network.errors.OneTimePasswordInvalidErrorResponseSerializer;

import kotlinx.serialization.KSerializer;

public final class OtpInvalidErrorSerializers {

    public final KSerializer<OneTimePasswordInvalidErrorResponse> serializer() {
        return OneTimePasswordInvalidErrorResponseSerializer.INSTANCE;
    }
}
