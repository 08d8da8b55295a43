/*
 * Gives callers the shared CameraIdsSerializer instance as a typed KSerializer.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.CameraIds;

import kotlinx.serialization.KSerializer;

public final class CameraIdsCompanion {

    public final KSerializer<CameraIds> serializer() {
        return (KSerializer) CameraIdsSerializer.INSTANCE;
    }

}
