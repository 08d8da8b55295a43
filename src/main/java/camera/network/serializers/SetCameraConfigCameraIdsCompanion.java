/*
 * Gives callers the serializer for the camera-id list of a config request, always returning
 * SetCameraConfigCameraIdsSerializer.INSTANCE.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest$CameraIds;

import kotlinx.serialization.KSerializer;

public final class SetCameraConfigCameraIdsCompanion {
    public SetCameraConfigCameraIdsCompanion() {
    }

    public final KSerializer<SetCameraConfigRequest$CameraIds> serializer() {
        return SetCameraConfigCameraIdsSerializer.INSTANCE;
    }
}
