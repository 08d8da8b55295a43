// Adapter for a renamed library class: media3's SubtitleParser.Factory, under the names its implementers use; the
// library's calls hand on to them with the format wrapped.
package captions;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;
import media.Ordered;

public interface StreamFactory extends SubtitleParser.Factory {
    boolean supportsMimeType(Ordered format);

    int getCueType(Ordered format);

    CueParser createSubtitleParser(Ordered format);

    @Override
    default boolean supportsFormat(Format format) {
        return supportsMimeType(new Ordered(format));
    }

    @Override
    default int getCueReplacementBehavior(Format format) {
        return getCueType(new Ordered(format));
    }

    @Override
    default SubtitleParser create(Format format) {
        return createSubtitleParser(new Ordered(format));
    }
}
