/*
 * Supplies the shared MediaKeysResponseSerializer instance as the serializer for
 * GetMediaKeysResponse and holds no state.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.GetMediaKeysResponse;

import kotlinx.serialization.KSerializer;

public final class MediaKeysResponseCompanion {
    public final KSerializer<GetMediaKeysResponse> serializer() {
        return MediaKeysResponseSerializer.instance;
    }
}
