/*
 * Returns the shared IntercomNetworkModelSerializer singleton as a KSerializer typed to
 * IntercomNetworkModel, for callers.
 */
package app.intercom.serializers;

import com.meltelin.android.library.intercom.api.network.model.IntercomNetworkModel;

import kotlinx.serialization.KSerializer;

public final class IntercomNetworkModelSerializerProvider {
   public final KSerializer<IntercomNetworkModel> serializer() {
      return IntercomNetworkModelSerializer.INSTANCE;
   }
}
