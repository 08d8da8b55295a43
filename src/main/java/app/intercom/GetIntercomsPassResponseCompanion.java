/*
 * Supplies GetIntercomsPassResponseSerializer.INSTANCE as the serializer for the intercoms pass
 * response type.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.GetIntercomsPassRequest$Response;

import kotlinx.serialization.KSerializer;

public final class GetIntercomsPassResponseCompanion {
   public final KSerializer<GetIntercomsPassRequest$Response> serializer() {
      return GetIntercomsPassResponseSerializer.INSTANCE;
   }
}
