/*
 * Returns the single RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer instance from
 * serializer(), giving callers the serializer for that key type without naming its class.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey;

import kotlinx.serialization.KSerializer;

public final class RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeyCompanion {
    public final KSerializer<RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey> serializer() {
        return RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.instance;
    }
}
