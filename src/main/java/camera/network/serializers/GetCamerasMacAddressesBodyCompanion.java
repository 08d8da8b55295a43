/*
 * Gives callers the serializer for the MAC-address lookup request body, always returning the
 * single GetCamerasMacAddressesBodySerializer.INSTANCE rather than a new one.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetCamerasMacAddressesRequest$Body;

import kotlinx.serialization.KSerializer;

public final class GetCamerasMacAddressesBodyCompanion {
    public GetCamerasMacAddressesBodyCompanion() {
    }

    public final KSerializer<GetCamerasMacAddressesRequest$Body> serializer() {
        return GetCamerasMacAddressesBodySerializer.INSTANCE;
    }
}
