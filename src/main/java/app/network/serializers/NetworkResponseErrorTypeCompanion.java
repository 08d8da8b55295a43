package app.network.serializers;

import com.meltelin.android.library.common.network.NetworkResponseErrorType;

import kotlinx.serialization.KSerializer;

/**
 * Returns the NetworkResponseErrorType serializer held in the enum's lazy delegate, which creates
 * it on the first request and reuses it afterwards.
 */
public final class NetworkResponseErrorTypeCompanion {
    public final KSerializer<NetworkResponseErrorType> serializer() {
        return (KSerializer)NetworkResponseErrorType.$cachedSerializer$delegate.getValue();
    }
}
