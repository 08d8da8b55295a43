/*
 * Hands out the one shared serializer object for Aes256GcmBodyMetadata, cast to KSerializer for
 * callers of the companion.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes256GcmBodyMetadata;

import kotlinx.serialization.KSerializer;

public final class Aes256GcmBodyMetadataCompanion {
  public Aes256GcmBodyMetadataCompanion() {
  }

  public final KSerializer<Aes256GcmBodyMetadata> serializer() {
    return (KSerializer)Aes256GcmBodyMetadataSerializer.INSTANCE;
  }
}
