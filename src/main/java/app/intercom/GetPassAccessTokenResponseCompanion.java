/*
 * Returns the one shared serializer for the pass access token response; repeated calls all give
 * back the same static instance.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.GetIntercomPassAccessTokenRequest$Response;

import kotlinx.serialization.KSerializer;

public final class GetPassAccessTokenResponseCompanion {
    public final KSerializer<GetIntercomPassAccessTokenRequest$Response> serializer() {
        return GetPassAccessTokenResponseSerializer.INSTANCE;
    }
}
