/*
 * Returns the shared Aes256GcmBodyEncryptionKeySerializer instance from serializer(), the one
 * access point for serializing that key type.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes256GcmBodyEncryptionKey;

import kotlinx.serialization.KSerializer;

public final class Aes256GcmBodyEncryptionKeyCompanion {
    public final KSerializer<Aes256GcmBodyEncryptionKey> serializer() {
        return Aes256GcmBodyEncryptionKeySerializer.instance;
    }
}
