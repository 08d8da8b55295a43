/*
 * Hands out the one OidcSsoNetworkModelSerializer.INSTANCE created in that class's static
 * initializer.
 */
package auth.network.serializers;

import com.meltelin.android.library.auth.network.data.OidcSsoNetworkModel;

import kotlinx.serialization.KSerializer;

public final class OidcSsoNetworkModelCompanion {
    public final KSerializer<OidcSsoNetworkModel> serializer() {
        return OidcSsoNetworkModelSerializer.INSTANCE;
    }
}
