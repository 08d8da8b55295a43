/*
 * Hands out the shared Aes256GcmFixedLengthBodyBlockSerializer instance, so callers get the
 * block's serializer through one accessor.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes256GcmFixedLengthBodyBlock;

import kotlinx.serialization.KSerializer;

public final class Aes256GcmFixedLengthBodyBlockCompanion {
    public final KSerializer<Aes256GcmFixedLengthBodyBlock> serializer() {
        return Aes256GcmFixedLengthBodyBlockSerializer.INSTANCE;
    }
}
