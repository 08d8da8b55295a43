/*
 * Returns the static instance field of RsaOaepSha1WrappedHeaderBlockSerializer, typed as a
 * KSerializer for RsaOaepSha1WrappedHeaderBlock.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedHeaderBlock;

import kotlinx.serialization.KSerializer;

public final class RsaOaepSha1WrappedHeaderBlockSerializerProvider {
   public final KSerializer<RsaOaepSha1WrappedHeaderBlock> serializer() {
      return RsaOaepSha1WrappedHeaderBlockSerializer.instance;
   }
}
