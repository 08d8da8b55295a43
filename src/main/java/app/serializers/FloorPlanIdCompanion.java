/*
 * Returns the shared FloorPlanIdSerializer instance as the serializer for FloorPlanId values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.FloorPlanId;

import kotlinx.serialization.KSerializer;

public final class FloorPlanIdCompanion {
    public final KSerializer<FloorPlanId> serializer() {
        return FloorPlanIdSerializer.INSTANCE;
    }
}
