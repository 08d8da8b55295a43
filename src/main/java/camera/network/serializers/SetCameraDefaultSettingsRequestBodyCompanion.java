/*
 * Returns the one shared SetCameraDefaultSettingsRequestBodySerializer instance whenever a
 * KSerializer for SetCameraDefaultSettingsRequest$Body is requested.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.SetCameraDefaultSettingsRequest$Body;

import kotlinx.serialization.KSerializer;

public final class SetCameraDefaultSettingsRequestBodyCompanion {
    public final KSerializer<SetCameraDefaultSettingsRequest$Body> serializer() {
        return SetCameraDefaultSettingsRequestBodySerializer.INSTANCE;
    }
}
