/*
 * Supplies the shared ResetTokenSerializer instance as the serializer for ResetToken.
 */
package app.serializers;

import com.meltelin.android.library.common.models.ResetToken;

import kotlinx.serialization.KSerializer;

public final class ResetTokenCompanion {
    public final KSerializer<ResetToken> serializer() {
        return ResetTokenSerializer.INSTANCE;
    }
}
