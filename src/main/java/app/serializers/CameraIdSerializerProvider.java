package app.serializers;

import com.meltelin.android.library.common.models.CameraId;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for value class CameraId.
 */
public final class CameraIdSerializerProvider {
    /**
     * Each call returns the same static INSTANCE field.
     */
    public final KSerializer<CameraId> serializer()  {
        return CameraIdSerializer.INSTANCE;
    }
}
