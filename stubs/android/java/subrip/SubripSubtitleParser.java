// Adapter for a renamed library class: media3's SubripParser (final, so wrapped), handing on to it.
package subrip;

import captions.CueParser;
import androidx.media3.extractor.text.subrip.SubripParser;

public final class SubripSubtitleParser extends CueParser {
    public SubripSubtitleParser() {
        super(new SubripParser());
    }
}
