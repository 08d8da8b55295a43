/*
 * Returns the shared RsaOaepSha256Aes128GcmWrappedHeaderBlockSerializer instance as a KSerializer
 * for RsaOaepSha256Aes128GcmWrappedHeaderBlock, so callers of the companion reach one serializer
 * object.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedHeaderBlock;

import kotlinx.serialization.KSerializer;

public final class RsaOaepSha256Aes128GcmWrappedHeaderBlockCompanion {
  public RsaOaepSha256Aes128GcmWrappedHeaderBlockCompanion() {
  }

  public final KSerializer<RsaOaepSha256Aes128GcmWrappedHeaderBlock> serializer() {
    return (KSerializer)RsaOaepSha256Aes128GcmWrappedHeaderBlockSerializer.INSTANCE;
  }
}
