/*
 * Returns CameraConfigParametersSerializer.INSTANCE as the serializer for the camera configuration
 * request parameters type.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest$Parameters;

import kotlinx.serialization.KSerializer;

public final class GetCameraConfigParametersCompanion {
    public final KSerializer<GetCameraConfigRequest$Parameters> serializer() {
        return CameraConfigParametersSerializer.INSTANCE;
    }
}
