/*
 * Gives callers the serializer for the camera rotation request body, always returning the single
 * CameraRotationBodySerializer.INSTANCE instead of creating one.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.CameraRotationRequest$Body;

import kotlinx.serialization.KSerializer;

public final class CameraRotationBodyCompanion {
    public CameraRotationBodyCompanion() {
    }

    public final KSerializer<CameraRotationRequest$Body> serializer() {
        return CameraRotationBodySerializer.INSTANCE;
    }
}
