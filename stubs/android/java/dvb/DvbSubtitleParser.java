// Adapter for a renamed library class: media3's DvbParser (final, so wrapped), handing on to it.
package dvb;

import captions.CueParser;
import androidx.media3.extractor.text.dvb.DvbParser;
import java.util.List;

public final class DvbSubtitleParser extends CueParser {
    public DvbSubtitleParser(List<byte[]> initializationData) {
        super(new DvbParser(initializationData));
    }
}
