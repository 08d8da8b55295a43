/*
 * Exposes the shared LiveKitTokenNetworkModelSerializer singleton as a KSerializer typed to
 * LiveKitTokenNetworkModel, without creating a new instance.
 */
package app.intercom.serializers;

import com.meltelin.android.library.intercom.api.network.model.LiveKitTokenNetworkModel;

import kotlinx.serialization.KSerializer;

public final class LiveKitTokenNetworkModelSerializerProvider {
   public final KSerializer<LiveKitTokenNetworkModel> serializer() {
      return LiveKitTokenNetworkModelSerializer.INSTANCE;
   }
}
