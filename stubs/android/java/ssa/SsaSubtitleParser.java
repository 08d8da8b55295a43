// Adapter for a renamed library class: media3's SsaParser (final, so wrapped), handing on to it.
package ssa;

import captions.CueParser;
import androidx.media3.extractor.text.ssa.SsaParser;
import java.util.List;

public final class SsaSubtitleParser extends CueParser {
    public SsaSubtitleParser(List<byte[]> initializationData) {
        super(new SsaParser(initializationData));
    }
}
