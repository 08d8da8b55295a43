/*
 * Returns the single shared AlarmZoneIdSerializer instance whenever a kotlinx serializer for
 * AlarmZoneId is requested.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmZoneId;

import kotlinx.serialization.KSerializer;

public final class AlarmZoneIdCompanion {

    public final KSerializer<AlarmZoneId> serializer() {
        return AlarmZoneIdSerializer.INSTANCE;
    }
}
