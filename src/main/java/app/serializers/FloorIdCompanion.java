/*
 * Supplies the shared FloorIdSerializer instance as the kotlinx serializer for FloorId values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.FloorId;

import kotlinx.serialization.KSerializer;

public final class FloorIdCompanion {

    public final KSerializer<FloorId> serializer() {
        return FloorIdSerializer.INSTANCE;
    }
}
