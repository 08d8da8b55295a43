// Adapter for a renamed library class: androidx.compose.foundation.shape.RoundedCornerShape (a wrapper holding the real shape).
package ui.units;

import androidx.compose.ui.graphics.Shape;

public final class Dp {
    public final Shape shape;

    public Dp(Shape shape) {
        this.shape = shape;
    }
}
