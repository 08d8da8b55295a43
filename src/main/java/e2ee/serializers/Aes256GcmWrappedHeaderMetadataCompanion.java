/*
 * Hands callers the single shared serializer for Aes256GcmWrappedHeaderMetadata, held in the
 * serializer class's static instance field.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes256GcmWrappedHeaderMetadata;

import kotlinx.serialization.KSerializer;

public final class Aes256GcmWrappedHeaderMetadataCompanion {

    public final KSerializer<Aes256GcmWrappedHeaderMetadata> serializer() {
        return Aes256GcmWrappedHeaderMetadataSerializer.instance;
    }
}
