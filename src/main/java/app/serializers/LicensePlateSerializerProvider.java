package app.serializers;

import com.meltelin.android.library.common.models.LicensePlate;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for value class LicensePlate.
 */
public final class LicensePlateSerializerProvider {
    /**
     * Each call returns the same static INSTANCE field.
     */
    public final KSerializer<LicensePlate> serializer()  {
        return LicensePlateSerializer.INSTANCE;
    }
}
