/*
 * Every call yields the same MagicTokenSerializer.INSTANCE, one static serializer for MagicToken.
 */
package app.serializers;

import com.meltelin.android.library.common.models.MagicToken;

import kotlinx.serialization.KSerializer;

public final class MagicTokenCompanion {
  public final KSerializer<MagicToken> serializer() {
    return MagicTokenSerializer.INSTANCE;
  }
}
