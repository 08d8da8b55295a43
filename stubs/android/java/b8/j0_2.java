// Adapter for a renamed library class: Media3's TsPayloadReader.TrackIdGenerator (the type a section reader's init takes).
package b8;

import androidx.media3.extractor.ts.TsPayloadReader;

public final class j0_2 {
    public final TsPayloadReader.TrackIdGenerator generator;

    public j0_2(TsPayloadReader.TrackIdGenerator generator) {
        this.generator = generator;
    }
}
