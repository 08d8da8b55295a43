/*
 * Exposes the shared NullWrappedEncryptionKeySerializer instance, cast to
 * KSerializer<NullWrappedEncryptionKey>, as the serializer for that key type.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.NullWrappedEncryptionKey;

import kotlinx.serialization.KSerializer;

public final class NullWrappedEncryptionKeyCompanion {
  public NullWrappedEncryptionKeyCompanion() {
  }

  public final KSerializer<NullWrappedEncryptionKey> serializer() {
    return (KSerializer)NullWrappedEncryptionKeySerializer.INSTANCE;
  }
}
