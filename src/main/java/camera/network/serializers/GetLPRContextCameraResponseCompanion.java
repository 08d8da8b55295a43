/*
 * Supplies the one shared GetLPRContextCameraResponseSerializer instance as the KSerializer for
 * GetLPRContextCamera$Response objects.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetLPRContextCamera$Response;

import kotlinx.serialization.KSerializer;

public final class GetLPRContextCameraResponseCompanion {
    public final KSerializer<GetLPRContextCamera$Response> serializer() {
        return GetLPRContextCameraResponseSerializer.INSTANCE;
    }
}
