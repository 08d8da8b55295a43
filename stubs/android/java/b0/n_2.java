// Adapter for a renamed library class: androidx.compose.foundation.layout.BoxKt (d = maybeCachedBoxMeasurePolicy).
package b0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class n_2 {
    private n_2() {}

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
