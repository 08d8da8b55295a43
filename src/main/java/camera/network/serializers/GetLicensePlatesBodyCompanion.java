/*
 * Hands callers the single shared serializer for the licence-plate query request body.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetLicensePlatesRequest$Body;

import kotlinx.serialization.KSerializer;

public final class GetLicensePlatesBodyCompanion {
    public final KSerializer<GetLicensePlatesRequest$Body> serializer() {
        return GetLicensePlatesBodySerializer.INSTANCE;
    }
}
