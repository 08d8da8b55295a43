/*
 * Returns the shared SamlSsoNetworkModelSerializer instance as the model's KSerializer.
 */
package auth.network.serializers;

import com.meltelin.android.library.auth.network.data.SamlSsoNetworkModel;

import kotlinx.serialization.KSerializer;

public final class SamlSsoNetworkModelCompanion {
    public final KSerializer<SamlSsoNetworkModel> serializer() {
        return SamlSsoNetworkModelSerializer.INSTANCE;
    }
}
