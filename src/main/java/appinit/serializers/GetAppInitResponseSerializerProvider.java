/*
 * Hands out the single shared GetAppInitResponseSerializer instance, typed as a KSerializer for
 * GetAppInitResponse.
 */
package appinit.serializers;

import com.meltelin.android.library.appinit.responses.GetAppInitResponse;

import kotlinx.serialization.KSerializer;

public final class GetAppInitResponseSerializerProvider {
    public final KSerializer<GetAppInitResponse> serializer() {
        return GetAppInitResponseSerializer.instance;
    }
}
