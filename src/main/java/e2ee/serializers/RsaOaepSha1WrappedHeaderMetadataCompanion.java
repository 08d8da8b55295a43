/*
 * Provides serializer() for RsaOaepSha1WrappedHeaderMetadata, handing out the single
 * RsaOaepSha1WrappedHeaderMetadataSerializer.INSTANCE instead of creating a serializer per call.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedHeaderMetadata;

import kotlinx.serialization.KSerializer;

public final class RsaOaepSha1WrappedHeaderMetadataCompanion
{

    public final KSerializer<RsaOaepSha1WrappedHeaderMetadata> serializer()
    {
        return RsaOaepSha1WrappedHeaderMetadataSerializer.INSTANCE;
    }

}
