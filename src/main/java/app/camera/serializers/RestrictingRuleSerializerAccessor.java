/*
 * Returns the shared RestrictingRuleSerializer singleton typed as a KSerializer for
 * RestrictingRuleNetworkModel, without creating a new instance.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.RestrictingRuleNetworkModel;

import kotlinx.serialization.KSerializer;

public final class RestrictingRuleSerializerAccessor {
   public final KSerializer<RestrictingRuleNetworkModel> serializer() {
      return (KSerializer)RestrictingRuleSerializer.INSTANCE;
   }
}
