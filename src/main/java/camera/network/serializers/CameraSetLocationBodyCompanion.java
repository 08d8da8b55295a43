/*
 * Gives callers the serializer for the set-location request body, always returning the single
 * CameraSetLocationBodySerializer.INSTANCE instead of creating one.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.CameraSetLocationRequest$Body;

import kotlinx.serialization.KSerializer;

public final class CameraSetLocationBodyCompanion {
    public CameraSetLocationBodyCompanion() {
    }

    public final KSerializer<CameraSetLocationRequest$Body> serializer() {
        return CameraSetLocationBodySerializer.INSTANCE;
    }
}
