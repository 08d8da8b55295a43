/*
 * Gives access to the single LatitudeSerializer instance used for Latitude values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.Latitude;

import kotlinx.serialization.KSerializer;

public final class LatitudeCompanion {
    public KSerializer<Latitude> serializer() {
        return LatitudeSerializer.INSTANCE;
    }
}
