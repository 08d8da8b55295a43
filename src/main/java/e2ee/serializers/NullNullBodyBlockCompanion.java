/*
 * Returns the shared NullNullBodyBlockSerializer from serializer(), the access point for that
 * block type.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.NullNullBodyBlock;

import kotlinx.serialization.KSerializer;

public final class NullNullBodyBlockCompanion {
    public final KSerializer<NullNullBodyBlock> serializer() {
        return NullNullBodyBlockSerializer.INSTANCE;
    }
}
