// Adapter for a renamed library class: androidx.compose.material3.MaterialThemeKt (MaterialTheme with a motion scheme).
package material;

import androidx.compose.material3.MaterialThemeKt;
import kotlin.jvm.functions.Function2;
import runtime.GroupComposer;

public final class Themes {
    private Themes() {}

    public static void apply(ThemeColors colors, ThemeMotion motion, ThemeShapes shapes, ThemeTypography typography, Function2 content,
            GroupComposer composer, int changed) {
        // With a defaults mask of 0, each slot takes the value given, so none of the library's
        // defaults apply.
        MaterialThemeKt.MaterialTheme(colors.scheme, motion.scheme, shapes.shapes, typography.typography, content, composer.getComposer(),
                changed, 0);
    }
}
