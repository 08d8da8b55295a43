/*
 * Hands out the one shared serializer that encodes and decodes organization network models.
 */
package app.network.serializers2;

import com.meltelin.android.identity.network.model.OrganizationNetworkModel;

import kotlinx.serialization.KSerializer;

public final class OrganizationNetworkModelCompanion {
    public final KSerializer<OrganizationNetworkModel> serializer() {
        return OrganizationNetworkModelSerializer.instance;
    }
}
