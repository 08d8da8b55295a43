/*
 * Supplies the shared NullWrappedHeaderBlockSerializer instance as the header block's serializer
 * through a single accessor.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.NullWrappedHeaderBlock;

import kotlinx.serialization.KSerializer;

public final class NullWrappedHeaderBlockCompanion {
    public final KSerializer<NullWrappedHeaderBlock> serializer() {
        return NullWrappedHeaderBlockSerializer.INSTANCE;
    }
}
