/*
 * Returns the shared serializer instance for the license-plates response.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetLicensePlatesRequest$Response;

import kotlinx.serialization.KSerializer;

public final class GetLicensePlatesResponseCompanion {
    public final KSerializer<GetLicensePlatesRequest$Response> serializer() {
        return GetLicensePlatesResponseSerializer.INSTANCE;
    }
}
