/*
 * Returns the shared LongitudeSerializer instance as the kotlinx serializer for Longitude values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.Longitude;

import kotlinx.serialization.KSerializer;

public final class LongitudeCompanion {

    public final KSerializer<Longitude> serializer() {
        return LongitudeSerializer.INSTANCE;
    }
}
