package app.serializers;

import com.meltelin.android.library.common.models.LicensePlateId;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for value class LicensePlateId.
 */
public final class LicensePlateIdSerializerProvider {
    public final KSerializer<LicensePlateId> serializer()  {
        // Each call returns the same shared instance; no serializer is built here.
        return LicensePlateIdSerializer.instance;
    }
}
