/*
 * Returns the single NullNullBodyEncryptionKeySerializer instance from serializer(), so callers
 * get that key type's serializer.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.NullNullBodyEncryptionKey;

import kotlinx.serialization.KSerializer;

public final class NullNullBodyEncryptionKeyCompanion {
    public final KSerializer<NullNullBodyEncryptionKey> serializer() {
        return NullNullBodyEncryptionKeySerializer.instance;
    }
}
