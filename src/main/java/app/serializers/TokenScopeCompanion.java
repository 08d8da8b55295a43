/*
 * Hands out TokenScopeSerializer.INSTANCE, the one serializer used for TokenScope values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.TokenScope;

import kotlinx.serialization.KSerializer;

public final class TokenScopeCompanion {
    public KSerializer<TokenScope> serializer() {
        return TokenScopeSerializer.INSTANCE;
    }
}
