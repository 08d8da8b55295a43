/*
 * Returns the single RsaOaepSha256Aes128GcmWrappedHeaderMetadataSerializer instance, giving
 * callers one accessor for this metadata type's serializer.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedHeaderMetadata;

import kotlinx.serialization.KSerializer;

public final class RsaOaepSha256Aes128GcmWrappedHeaderMetadataCompanion {
    public final KSerializer<RsaOaepSha256Aes128GcmWrappedHeaderMetadata> serializer() {
        return RsaOaepSha256Aes128GcmWrappedHeaderMetadataSerializer.INSTANCE;
    }
}
