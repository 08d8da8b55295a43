/*
 * Returns the shared serializer instance for the available-video request body.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetAvailableVideoRequest$Body;

import kotlinx.serialization.KSerializer;

public final class GetAvailableVideoBodyCompanion {
    public final KSerializer<GetAvailableVideoRequest$Body> serializer() {
        return GetAvailableVideoBodySerializer.INSTANCE;
    }
}
