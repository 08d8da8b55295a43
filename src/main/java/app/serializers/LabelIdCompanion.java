/*
 * Supplies the KSerializer for LabelId from the shared LabelIdSerializer singleton.
 */
package app.serializers;

import com.meltelin.android.library.common.models.LabelId;

import kotlinx.serialization.KSerializer;

public final class LabelIdCompanion {
  public final KSerializer<LabelId> serializer() {
    return LabelIdSerializer.INSTANCE;
  }
}
