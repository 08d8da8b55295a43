/*
 * serializer() for InvalidBlockMetadata returns the shared InvalidBlockMetadataSerializer
 * singleton rather than a new instance.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.InvalidBlockMetadata;

import kotlinx.serialization.KSerializer;

public final class InvalidBlockMetadataCompanion
{

    public final KSerializer<InvalidBlockMetadata> serializer()
    {
        return InvalidBlockMetadataSerializer.INSTANCE;
    }

}
