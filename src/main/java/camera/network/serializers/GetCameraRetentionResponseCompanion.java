/*
 * Supplies the serializer for the camera retention response by returning the shared instance kept
 * in GetCameraRetentionResponseSerializer, so each call yields the same object.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetCameraRetentionRequest$Response;

import kotlinx.serialization.KSerializer;

public final class GetCameraRetentionResponseCompanion {
    public GetCameraRetentionResponseCompanion() {
    }

    public final KSerializer<GetCameraRetentionRequest$Response> serializer() {
        return GetCameraRetentionResponseSerializer.instance;
    }
}
