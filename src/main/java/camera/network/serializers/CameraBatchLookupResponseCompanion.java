/*
 * Supplies the serializer for the camera batch lookup response by returning the shared instance
 * kept in CameraBatchLookupResponseSerializer, so every call yields the same object.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.CameraBatchLookupRequest$Response;

import kotlinx.serialization.KSerializer;

public final class CameraBatchLookupResponseCompanion {
    public CameraBatchLookupResponseCompanion() {
    }

    public final KSerializer<CameraBatchLookupRequest$Response> serializer() {
        return CameraBatchLookupResponseSerializer.instance;
    }
}
