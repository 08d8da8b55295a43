/*
 * Returns the shared MagicCodeSerializer.INSTANCE rather than a new serializer on each call.
 */
package app.serializers;

import com.meltelin.android.library.common.models.MagicCode;

import kotlinx.serialization.KSerializer;

public final class MagicCodeCompanion {
  public final KSerializer<MagicCode> serializer() {
    return MagicCodeSerializer.INSTANCE;
  }
}
