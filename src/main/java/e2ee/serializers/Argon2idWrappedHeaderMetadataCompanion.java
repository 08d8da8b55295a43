/*
 * Exposes serializer() for Argon2idWrappedHeaderMetadata, returning the single shared
 * Argon2idWrappedHeaderMetadataSerializer instance.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderMetadata;

import kotlinx.serialization.KSerializer;

public final class Argon2idWrappedHeaderMetadataCompanion
{

    public final KSerializer<Argon2idWrappedHeaderMetadata> serializer()
    {
        return Argon2idWrappedHeaderMetadataSerializer.INSTANCE;
    }

}
