/*
 * Returns UnlockDoorPassResponseSerializer.INSTANCE as the serializer for the unlock door pass
 * response type.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorPassRequest$Response;

import kotlinx.serialization.KSerializer;

public final class UnlockDoorPassResponseCompanion {
   public final KSerializer<UnlockIntercomDoorPassRequest$Response> serializer() {
      return UnlockDoorPassResponseSerializer.INSTANCE;
   }
}
