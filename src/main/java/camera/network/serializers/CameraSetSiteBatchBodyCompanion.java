/*
 * Hands callers the single shared serializer for the site-batch request body,
 * CameraSetSiteBatchBodySerializer.INSTANCE.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.CameraSetSiteBatchRequest$Body;

import kotlinx.serialization.KSerializer;

public final class CameraSetSiteBatchBodyCompanion {
    public final KSerializer<CameraSetSiteBatchRequest$Body> serializer() {
        return CameraSetSiteBatchBodySerializer.INSTANCE;
    }
}
