/*
 * Returns the single shared serializer for Argon2idWrappedEncryptionKey, created once in that
 * serializer's static initializer.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Argon2idWrappedEncryptionKey;

import kotlinx.serialization.KSerializer;

public final class Argon2idWrappedEncryptionKeyCompanion {

    public final KSerializer<Argon2idWrappedEncryptionKey> serializer() {
        return Argon2idWrappedEncryptionKeySerializer.instance;
    }

}
