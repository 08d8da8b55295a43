/*
 * Returns the single Aes256GcmBodyBlockSerializer instance from serializer(), giving callers one
 * access point for that serializer.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes256GcmBodyBlock;

import kotlinx.serialization.KSerializer;

public final class Aes256GcmBodyBlockCompanion {
    public final KSerializer<Aes256GcmBodyBlock> serializer() {
        return Aes256GcmBodyBlockSerializer.instance;
    }
}
