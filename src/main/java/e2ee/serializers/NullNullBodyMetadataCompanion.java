/*
 * Returns the one shared NullNullBodyMetadataSerializer for NullNullBodyMetadata, typed as
 * KSerializer for callers of the companion.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.NullNullBodyMetadata;

import kotlinx.serialization.KSerializer;

public final class NullNullBodyMetadataCompanion {
  public NullNullBodyMetadataCompanion() {
  }

  public final KSerializer<NullNullBodyMetadata> serializer() {
    return (KSerializer)NullNullBodyMetadataSerializer.INSTANCE;
  }
}
