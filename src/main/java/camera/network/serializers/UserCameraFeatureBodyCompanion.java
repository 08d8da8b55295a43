/*
 * Gives callers the single UserCameraFeatureBodySerializer instance, typed as the KSerializer for
 * GetUserCameraFeatureRequest$Body.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetUserCameraFeatureRequest$Body;

import kotlinx.serialization.KSerializer;

public final class UserCameraFeatureBodyCompanion {
   public final KSerializer<GetUserCameraFeatureRequest$Body> serializer() {
      return (KSerializer)UserCameraFeatureBodySerializer.INSTANCE;
   }
}
