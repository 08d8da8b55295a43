/*
 * Gives callers the shared aspect-ratio serializer singleton instead of creating a serializer
 * instance.
 */
package camera.network.serializers2;

import com.meltelin.android.library.camera.common.models.AspectRatioNetworkModel;

import kotlinx.serialization.KSerializer;

public final class AspectRatioNetworkModelSerializerCompanion {

    public final KSerializer<AspectRatioNetworkModel> serializer() {
        return AspectRatioNetworkModelSerializer.instance;
    }
}
