// Adapter for a renamed library class: media3's Mp4WebvttParser (final, so wrapped), handing on to it; the int is the
// body number of the merged class the code names (0: this parser).
package sorting;

import captions.CueParser;
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser;

public final class Mp4VttSubtitleParser extends CueParser {
    public Mp4VttSubtitleParser(int kind) {
        super(new Mp4WebvttParser());
    }
}
