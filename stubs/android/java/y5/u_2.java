// Adapter for a renamed library class: Media3's TimestampAdjuster (the type a section reader's init takes).
package y5;

import androidx.media3.common.util.TimestampAdjuster;

public final class u_2 {
    public final TimestampAdjuster adjuster;

    public u_2(TimestampAdjuster adjuster) {
        this.adjuster = adjuster;
    }
}
