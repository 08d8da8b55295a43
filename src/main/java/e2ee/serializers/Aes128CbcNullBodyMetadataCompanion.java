/*
 * Returns the shared Aes128CbcNullBodyMetadata serializer from serializer(), so callers need not
 * name the serializer class.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyMetadata;

import kotlinx.serialization.KSerializer;

public final class Aes128CbcNullBodyMetadataCompanion {
    public final KSerializer<Aes128CbcNullBodyMetadata> serializer() {
        return Aes128CbcNullBodyMetadataSerializer.INSTANCE;
    }
}
