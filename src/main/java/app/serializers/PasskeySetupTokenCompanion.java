/*
 * Hands out the single PasskeySetupTokenSerializer instance as the serializer for
 * PasskeySetupToken values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PasskeySetupToken;

import kotlinx.serialization.KSerializer;

public final class PasskeySetupTokenCompanion {
    public final KSerializer<PasskeySetupToken> serializer() {
        return PasskeySetupTokenSerializer.INSTANCE;
    }
}
