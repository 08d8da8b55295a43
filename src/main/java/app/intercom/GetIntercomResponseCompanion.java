/*
 * Hands out the shared GetIntercomResponseSerializer instance as the serializer for the intercom
 * list response type.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.GetIntercomRequest$Response;

import kotlinx.serialization.KSerializer;

public final class GetIntercomResponseCompanion {
   public final KSerializer<GetIntercomRequest$Response> serializer() {
      return GetIntercomResponseSerializer.INSTANCE;
   }
}
