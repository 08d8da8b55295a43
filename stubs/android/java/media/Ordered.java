// Adapter for a renamed library class: media3's Format (final, so wrapped), with the fields its readers use.
package media;

import androidx.media3.common.Format;
import java.util.List;

public final class Ordered {
    public final Format format;
    public final String mimeType;
    public final List<byte[]> initializationData;

    public Ordered(Format format) {
        this.format = format;
        this.mimeType = format.sampleMimeType;
        this.initializationData = format.initializationData;
    }
}
