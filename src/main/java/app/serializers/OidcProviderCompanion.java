/*
 * Supplies the KSerializer for OidcProvider by returning the shared OidcProviderSerializer
 * instance.
 */
package app.serializers;

import com.meltelin.android.library.common.models.OidcProvider;

import kotlinx.serialization.KSerializer;

public final class OidcProviderCompanion {
  public final KSerializer<OidcProvider> serializer() {
    return OidcProviderSerializer.INSTANCE;
  }
}
