/*
 * Returns PavaMediaObjectIdSerializer.INSTANCE, so every caller of serializer gets one shared
 * serializer object for PavaMediaObjectId.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PavaMediaObjectId;

import kotlinx.serialization.KSerializer;

public final class PavaMediaObjectIdCompanion {
  public final KSerializer<PavaMediaObjectId> serializer() {
    return PavaMediaObjectIdSerializer.INSTANCE;
  }
}
