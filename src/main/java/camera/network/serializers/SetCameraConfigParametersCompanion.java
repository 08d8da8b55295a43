/*
 * Gives callers the serializer for the parameters map of a config request, always returning the
 * single SetCameraConfigParametersSerializer.INSTANCE.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest$Parameters;

import kotlinx.serialization.KSerializer;

public final class SetCameraConfigParametersCompanion {
    public SetCameraConfigParametersCompanion() {
    }

    public final KSerializer<SetCameraConfigRequest$Parameters> serializer() {
        return SetCameraConfigParametersSerializer.INSTANCE;
    }
}
