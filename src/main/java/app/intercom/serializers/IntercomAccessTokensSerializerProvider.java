/*
 * Gives callers the shared IntercomAccessTokensNetworkModelSerializer singleton, typed as a
 * KSerializer of the model, without creating a new serializer.
 */
package app.intercom.serializers;

import com.meltelin.android.library.intercom.api.network.model.IntercomAccessTokensNetworkModel;

import kotlinx.serialization.KSerializer;

public final class IntercomAccessTokensSerializerProvider {
   public final KSerializer<IntercomAccessTokensNetworkModel> serializer() {
      return IntercomAccessTokensNetworkModelSerializer.INSTANCE;
   }
}
