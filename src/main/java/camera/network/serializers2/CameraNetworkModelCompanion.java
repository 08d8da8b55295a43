/*
 * Returns the single shared CameraNetworkModelSerializer instance as the typed serializer for
 * CameraNetworkModel.
 */
package camera.network.serializers2;

import com.meltelin.android.library.camera.common.models.CameraNetworkModel;

import kotlinx.serialization.KSerializer;

public final class CameraNetworkModelCompanion {
    public final KSerializer<CameraNetworkModel> serializer() {
        return CameraNetworkModelSerializer.instance;
    }
}
