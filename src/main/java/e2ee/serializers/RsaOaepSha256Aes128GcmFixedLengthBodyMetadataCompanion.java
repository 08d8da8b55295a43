/*
 * Returns the shared RsaOaepSha256Aes128GcmFixedLengthBodyMetadataSerializer instance from
 * serializer(), the access point for serializing that metadata type.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyMetadata;

import kotlinx.serialization.KSerializer;

public final class RsaOaepSha256Aes128GcmFixedLengthBodyMetadataCompanion {
    public final KSerializer<RsaOaepSha256Aes128GcmFixedLengthBodyMetadata> serializer() {
        return RsaOaepSha256Aes128GcmFixedLengthBodyMetadataSerializer.instance;
    }
}
