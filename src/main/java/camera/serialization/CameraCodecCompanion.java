/*
 * Returns CameraCodec's serializer by reading its $cachedSerializer$delegate and casting the value
 * to KSerializer.
 */
package camera.serialization;

import com.meltelin.android.library.camera.domain.model.CameraCodec;

import kotlinx.serialization.KSerializer;

public final class CameraCodecCompanion {
    public final KSerializer<CameraCodec> serializer() {
        return (KSerializer)CameraCodec.$cachedSerializer$delegate.getValue();
    }
}
