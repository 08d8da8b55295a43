/*
 * Returns the shared GetCameraConfigStringResponseSerializer instance as the serializer for the
 * string-valued camera configuration response.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest$StringResponse;

import kotlinx.serialization.KSerializer;

public final class GetCameraConfigStringResponseCompanion {
    public final KSerializer<GetCameraConfigRequest$StringResponse> serializer() {
        return GetCameraConfigStringResponseSerializer.instance;
    }
}
