/*
 * Lets callers look up the serializer for Aes128CbcNullBodyEncryptionKey; serializer() hands back
 * the shared singleton instead of creating one.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyEncryptionKey;

import kotlinx.serialization.KSerializer;

public final class Aes128CbcNullBodyEncryptionKeyCompanion
{

    public final KSerializer<Aes128CbcNullBodyEncryptionKey> serializer()
    {
        return Aes128CbcNullBodyEncryptionKeySerializer.INSTANCE;
    }

}
