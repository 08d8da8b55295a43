package graphics;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Turns an ARGB value (0xAARRGGBB held in a long) into a packed Compose Color value.
 */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static long toColor(long argb) {
        return ColorKt.Color(argb);
    }

    public static long colorFromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
