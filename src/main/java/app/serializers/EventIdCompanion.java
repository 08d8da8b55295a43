/*
 * Returns the shared EventIdSerializer singleton each time serializer() is called.
 */
package app.serializers;

import com.meltelin.android.library.common.models.EventId;

import kotlinx.serialization.KSerializer;

public final class EventIdCompanion {
    public KSerializer<EventId> serializer() {
        return EventIdSerializer.INSTANCE;
    }
}
