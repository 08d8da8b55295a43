/*
 * Returns the shared PasswordSerializer instance as the kotlinx serializer for Password values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.Password;

import kotlinx.serialization.KSerializer;

public final class PasswordCompanion {

    public final KSerializer<Password> serializer() {
        return PasswordSerializer.INSTANCE;
    }
}
