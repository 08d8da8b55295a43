/*
 * Returns the static instance field of AuthTokenSerializer, so each caller gets that same
 * serializer object.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AuthToken;

import kotlinx.serialization.KSerializer;

public final class AuthTokenSerializerProvider {
    public AuthTokenSerializerProvider() {
    }

    public final KSerializer<AuthToken> serializer() {
        return AuthTokenSerializer.instance;
    }
}
