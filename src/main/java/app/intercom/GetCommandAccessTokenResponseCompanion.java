/*
 * Hands out the single shared serializer for the command access token response; each call returns
 * the same static instance.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.GetIntercomCommandAccessTokenRequest$Response;

import kotlinx.serialization.KSerializer;

public final class GetCommandAccessTokenResponseCompanion {
    public final KSerializer<GetIntercomCommandAccessTokenRequest$Response> serializer() {
        return GetCommandAccessTokenResponseSerializer.INSTANCE;
    }
}
