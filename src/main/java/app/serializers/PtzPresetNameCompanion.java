/*
 * Supplies the KSerializer for PtzPresetName from the shared PtzPresetNameSerializer singleton.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PtzPresetName;

import kotlinx.serialization.KSerializer;

public final class PtzPresetNameCompanion {
  public final KSerializer<PtzPresetName> serializer() {
    return PtzPresetNameSerializer.INSTANCE;
  }
}
