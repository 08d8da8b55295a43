/*
 * Returns the static TwilioAccessTokenSerializer.INSTANCE field from serializer() instead of
 * building a new serializer.
 */
package app.serializers;

import com.meltelin.android.library.common.models.TwilioAccessToken;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for value class TwilioAccessToken.
 */
public final class TwilioAccessTokenSerializerProvider {
    public final KSerializer<TwilioAccessToken> serializer()  {
        return TwilioAccessTokenSerializer.INSTANCE;
    }
}
