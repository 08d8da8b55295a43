/*
 * Hands callers the single shared serializer for the response to the camera default-settings
 * request.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.SetCameraDefaultSettingsRequest$Response;

import kotlinx.serialization.KSerializer;

public final class SetCameraDefaultSettingsResponseCompanion {
    public final KSerializer<SetCameraDefaultSettingsRequest$Response> serializer() {
        return SetCameraDefaultSettingsResponseSerializer.INSTANCE;
    }
}
