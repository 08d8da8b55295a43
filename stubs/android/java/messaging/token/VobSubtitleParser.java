// Adapter for a renamed library class: media3's VobsubParser (final, so wrapped), handing on to it.
package messaging.token;

import captions.CueParser;
import androidx.media3.extractor.text.vobsub.VobsubParser;
import java.util.List;

public final class VobSubtitleParser extends CueParser {
    public VobSubtitleParser(List<byte[]> initializationData) {
        super(new VobsubParser(initializationData));
    }
}
