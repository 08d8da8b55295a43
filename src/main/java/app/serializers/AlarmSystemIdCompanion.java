/*
 * Hands out the shared AlarmSystemIdSerializer instance as the serializer for AlarmSystemId
 * values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmSystemId;

import kotlinx.serialization.KSerializer;

public final class AlarmSystemIdCompanion {
    public final KSerializer<AlarmSystemId> serializer() {
        return AlarmSystemIdSerializer.INSTANCE;
    }
}
