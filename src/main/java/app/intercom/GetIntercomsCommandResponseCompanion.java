/*
 * Returns the shared GetIntercomsCommandResponseSerializer singleton as the serializer for the
 * intercoms command response type.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.GetIntercomsCommandRequest$Response;

import kotlinx.serialization.KSerializer;

public final class GetIntercomsCommandResponseCompanion {
   public final KSerializer<GetIntercomsCommandRequest$Response> serializer() {
      return GetIntercomsCommandResponseSerializer.INSTANCE;
   }
}
