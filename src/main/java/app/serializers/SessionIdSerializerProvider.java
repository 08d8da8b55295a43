package app.serializers;

import com.meltelin.android.library.common.models.SessionId;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for value class SessionId.
 */
public final class SessionIdSerializerProvider {
    public final KSerializer<SessionId> serializer()  {
        // Each call returns the same shared instance; no serializer is built here.
        return SessionIdSerializer.instance;
    }
}
