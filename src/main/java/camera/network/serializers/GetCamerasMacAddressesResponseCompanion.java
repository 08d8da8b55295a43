/*
 * Gives callers the serializer for the MAC-address lookup response, always returning the single
 * GetCamerasMacAddressesResponseSerializer.INSTANCE rather than a new one.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetCamerasMacAddressesRequest$Response;

import kotlinx.serialization.KSerializer;

public final class GetCamerasMacAddressesResponseCompanion {
    public GetCamerasMacAddressesResponseCompanion() {
    }

    public final KSerializer<GetCamerasMacAddressesRequest$Response> serializer() {
        return GetCamerasMacAddressesResponseSerializer.INSTANCE;
    }
}
