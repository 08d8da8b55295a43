// Adapter for a renamed library class: media3's SubtitleParser (what SubtitleParserFactory makes for a subtitle
// format), handing on to the served parser it wraps.
package captions;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;

public class CueParser implements SubtitleParser {
    private final SubtitleParser parser;

    public CueParser(SubtitleParser parser) {
        this.parser = parser;
    }

    @Override
    public void parse(byte[] data, int offset, int length, OutputOptions outputOptions, Consumer<CuesWithTiming> output) {
        parser.parse(data, offset, length, outputOptions, output);
    }

    @Override
    public int getCueReplacementBehavior() {
        return parser.getCueReplacementBehavior();
    }

    @Override
    public void reset() {
        parser.reset();
    }
}
