/*
 * Supplies the shared SamlAccessTokenSerializer instance as the kotlinx serializer for
 * SamlAccessToken values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SamlAccessToken;

import kotlinx.serialization.KSerializer;

public final class SamlAccessTokenCompanion {

    public final KSerializer<SamlAccessToken> serializer() {
        return SamlAccessTokenSerializer.INSTANCE;
    }
}
