package app.serializers;

import com.meltelin.android.library.common.models.ExportId;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for value class ExportId.
 */
public final class ExportIdSerializerProvider {
    public final KSerializer<ExportId> serializer()  {
        // Each call returns the shared instance; no serializer is built here.
        return ExportIdSerializer.instance;
    }
}
