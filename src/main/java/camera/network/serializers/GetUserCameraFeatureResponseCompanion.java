/*
 * Returns UserCameraFeatureResponseSerializer.INSTANCE as the serializer for the user camera
 * feature response type.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetUserCameraFeatureRequest$Response;

import kotlinx.serialization.KSerializer;

public final class GetUserCameraFeatureResponseCompanion {
    public final KSerializer<GetUserCameraFeatureRequest$Response> serializer() {
        return UserCameraFeatureResponseSerializer.INSTANCE;
    }
}
