/*
 * Returns the shared SetupBooleanSettingSerializer singleton typed as a KSerializer for
 * SetupBooleanSettingNetworkModel, without building another serializer.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.SetupBooleanSettingNetworkModel;

import kotlinx.serialization.KSerializer;

public final class SetupBooleanSettingSerializerAccessor {
   public final KSerializer<SetupBooleanSettingNetworkModel> serializer() {
      return (KSerializer)SetupBooleanSettingSerializer.INSTANCE;
   }
}
