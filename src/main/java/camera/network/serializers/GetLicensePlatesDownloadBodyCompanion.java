/*
 * Hands callers the single shared serializer instance for the licence-plate download request body.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetLicensePlatesDownloadRequest$Body;

import kotlinx.serialization.KSerializer;

public final class GetLicensePlatesDownloadBodyCompanion {
    public final KSerializer<GetLicensePlatesDownloadRequest$Body> serializer() {
        return GetLicensePlatesDownloadRequestBodySerializer.INSTANCE;
    }
}
