/*
 * Supplies the serializer for BuildingId by returning the shared BuildingIdSerializer instance.
 */
package app.serializers;

import com.meltelin.android.library.common.models.BuildingId;

import kotlinx.serialization.KSerializer;

public final class BuildingIdCompanion {
    public KSerializer<BuildingId> serializer() {
        return BuildingIdSerializer.INSTANCE;
    }
}
