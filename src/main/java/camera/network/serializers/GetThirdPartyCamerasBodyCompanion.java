/*
 * Returns the shared serializer instance for the third-party cameras list request body.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetThirdPartyCamerasListRequest$Body;

import kotlinx.serialization.KSerializer;

public final class GetThirdPartyCamerasBodyCompanion {
    public final KSerializer<GetThirdPartyCamerasListRequest$Body> serializer() {
        return GetThirdPartyCamerasBodySerializer.INSTANCE;
    }
}
