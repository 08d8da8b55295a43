/*
 * Gives callers the shared AuthChallengesNetworkModelSerializer.INSTANCE singleton instead of a
 * new serializer on each call.
 */
package auth.network.serializers;

import com.meltelin.android.library.auth.network.data.AuthChallengesNetworkModel;

import kotlinx.serialization.KSerializer;

public final class AuthChallengesNetworkModelCompanion {
    public final KSerializer<AuthChallengesNetworkModel> serializer() {
        return AuthChallengesNetworkModelSerializer.INSTANCE;
    }
}
