/*
 * serializer() gives RsaOaepSha256Aes128GcmFixedLengthBodyBlock its serializer by returning the
 * shared RsaOaepSha256Aes128GcmFixedLengthBodyBlockSerializer.INSTANCE, so every lookup gets the
 * same object.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyBlock;

import kotlinx.serialization.KSerializer;

public final class RsaOaepSha256Aes128GcmFixedLengthBodyBlockCompanion
{

    public final KSerializer<RsaOaepSha256Aes128GcmFixedLengthBodyBlock> serializer()
    {
        return RsaOaepSha256Aes128GcmFixedLengthBodyBlockSerializer.INSTANCE;
    }

}
