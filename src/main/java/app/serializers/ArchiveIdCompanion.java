/*
 * Returns the shared ArchiveIdSerializer singleton instead of building a new serializer each call.
 */
package app.serializers;

import com.meltelin.android.library.common.models.ArchiveId;

import kotlinx.serialization.KSerializer;

public final class ArchiveIdCompanion {
  public final KSerializer<ArchiveId> serializer() {
    return ArchiveIdSerializer.INSTANCE;
  }
}
