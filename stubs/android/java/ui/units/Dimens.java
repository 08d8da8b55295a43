// Adapter for a renamed library class: androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(percent)).
package ui.units;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class Dimens {
    private Dimens() {}

    public static Dp of(int percent) {
        return new Dp(RoundedCornerShapeKt.RoundedCornerShape(percent));
    }
}
