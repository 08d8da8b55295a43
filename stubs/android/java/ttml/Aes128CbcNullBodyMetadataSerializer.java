// Adapter for a renamed library class: media3's TtmlParser (final, so wrapped), handing on to it.
package ttml;

import captions.CueParser;
import androidx.media3.extractor.text.ttml.TtmlParser;

public final class Aes128CbcNullBodyMetadataSerializer extends CueParser {
    public Aes128CbcNullBodyMetadataSerializer() {
        super(new TtmlParser());
    }
}
