/*
 * Supplies the shared MediaKeysRequestSerializer instance as the serializer for
 * GetMediaKeysRequest and holds no state.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.GetMediaKeysRequest;

import kotlinx.serialization.KSerializer;

public final class MediaKeysRequestCompanion {
   public final KSerializer<GetMediaKeysRequest> serializer() {
      return MediaKeysRequestSerializer.instance;
   }
}
