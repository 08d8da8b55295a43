/*
 * Returns the shared CameraConfigBooleanResponseSerializer instance, typed as the KSerializer for
 * GetCameraConfigRequest$BooleanResponse, so callers can reach it.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest$BooleanResponse;

import kotlinx.serialization.KSerializer;

public final class CameraConfigBooleanResponseCompanion {
   public final KSerializer<GetCameraConfigRequest$BooleanResponse> serializer() {
      return (KSerializer)CameraConfigBooleanResponseSerializer.INSTANCE;
   }
}
