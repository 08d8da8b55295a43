/*
 * Hands out the one shared serializer instance for the compliance-check address response, so
 * callers never build their own.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.ComplianceCheckAddressRequest$Response;

import kotlinx.serialization.KSerializer;

public final class ComplianceCheckAddressResponseCompanion {
    public final KSerializer<ComplianceCheckAddressRequest$Response> serializer() {
        return ComplianceCheckAddressResponseSerializer.INSTANCE;
    }
}
