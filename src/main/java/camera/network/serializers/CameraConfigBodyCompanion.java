/*
 * Hands out the single CameraConfigBodySerializer instance, typed as the KSerializer for
 * GetCameraConfigRequest$Body.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest$Body;

import kotlinx.serialization.KSerializer;

public final class CameraConfigBodyCompanion {
   public final KSerializer<GetCameraConfigRequest$Body> serializer() {
      return (KSerializer)CameraConfigBodySerializer.INSTANCE;
   }
}
