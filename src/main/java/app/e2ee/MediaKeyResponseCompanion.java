/*
 * Supplies the shared MediaKeyResponseSerializer instance as the serializer for
 * GetMediaKeyResponse and holds no state.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.GetMediaKeyResponse;

import kotlinx.serialization.KSerializer;

public final class MediaKeyResponseCompanion {
   public final KSerializer<GetMediaKeyResponse> serializer() {
      return MediaKeyResponseSerializer.instance;
   }
}
