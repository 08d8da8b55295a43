/*
 * Hands callers the single shared serializer for the compliance address-check request body.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.ComplianceCheckAddressRequest$Body;

import kotlinx.serialization.KSerializer;

public final class ComplianceCheckAddressBodyCompanion {
    public final KSerializer<ComplianceCheckAddressRequest$Body> serializer() {
        return ComplianceCheckAddressBodySerializer.INSTANCE;
    }
}
