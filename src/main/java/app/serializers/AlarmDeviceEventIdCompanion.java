/*
 * Hands callers the single shared AlarmDeviceEventIdSerializer instance instead of building a new
 * serializer.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmDeviceEventId;

import kotlinx.serialization.KSerializer;

public final class AlarmDeviceEventIdCompanion {
    public KSerializer<AlarmDeviceEventId> serializer() {
        return AlarmDeviceEventIdSerializer.INSTANCE;
    }
}
