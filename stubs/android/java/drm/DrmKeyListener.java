// Stand-in for a renamed library listener with no served match known: the members SubtitleParserFactory implements.
package drm;

import crypto.Aes256GcmBodyMetadataSerializer;
import java.util.UUID;

public interface DrmKeyListener {
    void onDrmKeys(UUID uuid, Aes256GcmBodyMetadataSerializer cryptoInfo);

    void onMimeTypeRemoved(String mimeType);
}
