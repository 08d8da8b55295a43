/*
 * Returns the shared SetupStringSettingSerializer singleton typed as a KSerializer for
 * SetupStringSettingNetworkModel, without building another serializer.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.SetupStringSettingNetworkModel;

import kotlinx.serialization.KSerializer;

public final class SetupStringSettingSerializerAccessor {
   public final KSerializer<SetupStringSettingNetworkModel> serializer() {
      return (KSerializer)SetupStringSettingSerializer.INSTANCE;
   }
}
