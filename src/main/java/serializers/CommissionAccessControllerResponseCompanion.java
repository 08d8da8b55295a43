/*
 * Returns the shared CommissionAccessControllerResponseSerializer singleton as the KSerializer for
 * CommissionAccessControllerResponse.
 */
package serializers;

import com.meltelin.android.library.access.network.responses.CommissionAccessControllerResponse;

import kotlinx.serialization.KSerializer;

public final class CommissionAccessControllerResponseCompanion {
    public final KSerializer<CommissionAccessControllerResponse> serializer() {
        return CommissionAccessControllerResponseSerializer.INSTANCE;
    }
}
