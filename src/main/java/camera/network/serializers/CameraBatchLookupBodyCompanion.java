/*
 * Exposes the shared CameraBatchLookupBodySerializer instance as the serializer for the batch
 * lookup request body.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.CameraBatchLookupRequest$Body;

import kotlinx.serialization.KSerializer;

public final class CameraBatchLookupBodyCompanion {
    public final KSerializer<CameraBatchLookupRequest$Body> serializer() {
        return CameraBatchLookupBodySerializer.instance;
    }
}
