// Adapter for a renamed library class: androidx.compose.ui.graphics.ColorKt under its R8 name (d = Color(long)).
package y1;

import androidx.compose.ui.graphics.ColorKt;

public final class g0_2 {
    private g0_2() {}

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
