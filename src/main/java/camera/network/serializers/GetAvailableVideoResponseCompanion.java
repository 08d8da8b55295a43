/*
 * Returns the shared serializer instance for the available-video response.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetAvailableVideoRequest$Response;

import kotlinx.serialization.KSerializer;

public final class GetAvailableVideoResponseCompanion {
    public final KSerializer<GetAvailableVideoRequest$Response> serializer() {
        return GetAvailableVideoResponseSerializer.INSTANCE;
    }
}
