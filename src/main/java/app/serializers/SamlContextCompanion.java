/*
 * Returns SamlContextSerializer.INSTANCE, the one static serializer shared by all SamlContext
 * lookups.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SamlContext;

import kotlinx.serialization.KSerializer;

public final class SamlContextCompanion {
  public final KSerializer<SamlContext> serializer() {
    return SamlContextSerializer.INSTANCE;
  }
}
