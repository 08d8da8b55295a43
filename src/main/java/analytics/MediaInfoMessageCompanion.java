/*
 * Exposes serializer(), which returns the single shared MediaInfoMessageSerializer instance, typed
 * as a KSerializer for SdkWebSocketDataSource$MediaInfoMessage values.
 */
package analytics;

import com.meltelin.android.library.media3.MediaInfoMessageSerializer;
import com.meltelin.android.library.media3.SdkWebSocketDataSource$MediaInfoMessage;

import kotlinx.serialization.KSerializer;

public final class MediaInfoMessageCompanion {
    public final KSerializer<SdkWebSocketDataSource$MediaInfoMessage> serializer() {
        return MediaInfoMessageSerializer.instance;
    }
}
