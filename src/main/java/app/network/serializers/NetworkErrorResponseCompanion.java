package app.network.serializers;

import com.meltelin.android.library.common.network.NetworkErrorResponse;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared NetworkErrorResponseSerializer instance as the serializer for
 * NetworkErrorResponse.
 */
public final class NetworkErrorResponseCompanion {
    public final KSerializer<NetworkErrorResponse> serializer() {
        return (KSerializer)NetworkErrorResponseSerializer.instance;
    }
}
