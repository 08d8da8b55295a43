/*
 * Returns the shared GetThirdPartyCamerasResponseSerializer instance as the KSerializer for
 * GetThirdPartyCamerasListRequest$Response.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetThirdPartyCamerasListRequest$Response;

import kotlinx.serialization.KSerializer;

public final class ThirdPartyCamerasListResponseCompanion {
   public final KSerializer<GetThirdPartyCamerasListRequest$Response> serializer() {
      return (KSerializer)GetThirdPartyCamerasResponseSerializer.INSTANCE;
   }
}
