/*
 * Hands out the single static ModelNetworkModelSerializer instance as the typed serializer for
 * ModelNetworkModel.
 */
package camera.network.serializers2;

import com.meltelin.android.library.camera.common.models.ModelNetworkModel;

import kotlinx.serialization.KSerializer;

public final class ModelNetworkModelCompanion {
    public final KSerializer<ModelNetworkModel> serializer() {
        return ModelNetworkModelSerializer.instance;
    }
}
