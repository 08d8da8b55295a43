/*
 * Points callers at OrganizationDisplayInformationNetworkModelSerializer.INSTANCE, the single
 * serializer whose static block builds the descriptor once for all uses.
 */
package auth.network.serializers;

import com.meltelin.android.library.auth.network.data.OrganizationDisplayInformationNetworkModel;

import kotlinx.serialization.KSerializer;

public final class OrganizationDisplayInformationNetworkModelCompanion {
    public final KSerializer<OrganizationDisplayInformationNetworkModel> serializer() {
        return OrganizationDisplayInformationNetworkModelSerializer.INSTANCE;
    }
}
