/*
 * Gives callers the single RsaOaepSha256Aes128GcmWrappedEncryptionKeySerializer instance, typed as
 * a KSerializer for RsaOaepSha256Aes128GcmWrappedEncryptionKey, through the companion's serializer
 * method.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedEncryptionKey;

import kotlinx.serialization.KSerializer;

public final class RsaOaepSha256Aes128GcmWrappedEncryptionKeyCompanion {
  public RsaOaepSha256Aes128GcmWrappedEncryptionKeyCompanion() {
  }

  public final KSerializer<RsaOaepSha256Aes128GcmWrappedEncryptionKey> serializer() {
    return (KSerializer)RsaOaepSha256Aes128GcmWrappedEncryptionKeySerializer.INSTANCE;
  }
}
