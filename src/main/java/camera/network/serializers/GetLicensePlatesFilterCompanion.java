/*
 * Returns the shared LicensePlateFilterSerializer instance for the license-plate filter type.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetLicensePlatesRequest$LicensePlateFilter;

import kotlinx.serialization.KSerializer;

public final class GetLicensePlatesFilterCompanion {
    public final KSerializer<GetLicensePlatesRequest$LicensePlateFilter> serializer() {
        return LicensePlateFilterSerializer.INSTANCE;
    }
}
