/*
 * Returns the shared SetCameraConfigBodySerializer instance as the serializer for the set camera
 * configuration request body.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest$Body;

import kotlinx.serialization.KSerializer;

public final class SetCameraConfigBodyCompanion {
    public final KSerializer<SetCameraConfigRequest$Body> serializer() {
        return SetCameraConfigBodySerializer.instance;
    }
}
