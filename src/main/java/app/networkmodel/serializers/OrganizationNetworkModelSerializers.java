/*
 * Exposes the shared OrganizationNetworkModelGeneratedSerializer singleton, cast to a typed
 * KSerializer, for encoding and decoding OrganizationNetworkModel.
 */
package app.networkmodel.serializers;

import com.meltelin.android.library.appinit.models.OrganizationNetworkModel;

import kotlinx.serialization.KSerializer;

public final class OrganizationNetworkModelSerializers {
   public final KSerializer<OrganizationNetworkModel> serializer() {
      return (KSerializer)OrganizationNetworkModelGeneratedSerializer.INSTANCE;
   }
}
