/*
 * Hands out the one shared CameraSetNameRequestBodySerializer instance as the KSerializer for
 * CameraSetNameRequest$Body objects.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.CameraSetNameRequest$Body;

import kotlinx.serialization.KSerializer;

public final class CameraSetNameRequestBodyCompanion {
    public final KSerializer<CameraSetNameRequest$Body> serializer() {
        return CameraSetNameRequestBodySerializer.INSTANCE;
    }
}
