/*
 * Hands out the existing OrganizationSettingsNetworkModelSerializer instance as a typed
 * KSerializer; no new serializer is built, and each call returns what that static field holds.
 */
package app.networkmodel.serializers;

import com.meltelin.android.library.appinit.models.OrganizationSettingsNetworkModel;
import com.meltelin.android.library.appinit.models.OrganizationSettingsNetworkModelSerializer;

import kotlinx.serialization.KSerializer;

public final class OrganizationSettingsSerializers {
   public final KSerializer<OrganizationSettingsNetworkModel> serializer() {
      return (KSerializer)OrganizationSettingsNetworkModelSerializer.instance;
   }
}
