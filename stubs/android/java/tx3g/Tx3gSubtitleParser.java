// Adapter for a renamed library class: media3's Tx3gParser (final, so wrapped), handing on to it.
package tx3g;

import captions.CueParser;
import androidx.media3.extractor.text.tx3g.Tx3gParser;
import java.util.List;

public final class Tx3gSubtitleParser extends CueParser {
    public Tx3gSubtitleParser(List<byte[]> initializationData) {
        super(new Tx3gParser(initializationData));
    }
}
