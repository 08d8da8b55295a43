/*
 * Hands out the shared SamlProviderSerializer.INSTANCE instead of creating a serializer per call.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SamlProvider;

import kotlinx.serialization.KSerializer;

public final class SamlProviderCompanion {
  public final KSerializer<SamlProvider> serializer() {
    return SamlProviderSerializer.INSTANCE;
  }
}
