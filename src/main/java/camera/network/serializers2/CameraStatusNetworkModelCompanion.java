/*
 * Hands out the single static CameraStatusNetworkModelSerializer instance as the typed serializer
 * for CameraStatusNetworkModel, so callers reuse one object.
 */
package camera.network.serializers2;

import com.meltelin.android.library.camera.common.models.CameraStatusNetworkModel;

import kotlinx.serialization.KSerializer;

public final class CameraStatusNetworkModelCompanion {
    public final KSerializer<CameraStatusNetworkModel> serializer() {
        return CameraStatusNetworkModelSerializer.instance;
    }
}
