/*
 * Gives callers the serializer for the config request's response, always returning the single
 * SetCameraConfigResponseSerializer.INSTANCE rather than a new one.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest$Response;

import kotlinx.serialization.KSerializer;

public final class SetCameraConfigResponseCompanion {
    public SetCameraConfigResponseCompanion() {
    }

    public final KSerializer<SetCameraConfigRequest$Response> serializer() {
        return SetCameraConfigResponseSerializer.INSTANCE;
    }
}
