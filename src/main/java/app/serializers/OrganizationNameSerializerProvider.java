package app.serializers;

import com.meltelin.android.library.common.models.OrganizationName;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for value class OrganizationName.
 */
public final class OrganizationNameSerializerProvider {
    /**
     * Each call returns the same static INSTANCE field.
     */
    public final KSerializer<OrganizationName> serializer()  {
        return OrganizationNameSerializer.INSTANCE;
    }
}
