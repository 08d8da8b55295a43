/*
 * Returns AlarmLeaderDeviceIdSerializer.INSTANCE, a static field, from serializer() rather than
 * building a new serializer.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmLeaderDeviceId;

import kotlinx.serialization.KSerializer;

public final class AlarmLeaderDeviceIdSerializerProvider {
    public final KSerializer<AlarmLeaderDeviceId> serializer()  {
        return AlarmLeaderDeviceIdSerializer.INSTANCE;
    }
}
