/*
 * Returns the single CredentialsNetworkModelSerializer.INSTANCE, so every caller shares one
 * serializer and its descriptor.
 */
package auth.network.serializers;

import com.meltelin.android.library.auth.network.data.CredentialsNetworkModel;

import kotlinx.serialization.KSerializer;

public final class CredentialsNetworkModelCompanion {
    public final KSerializer<CredentialsNetworkModel> serializer() {
        return CredentialsNetworkModelSerializer.INSTANCE;
    }
}
