// Adapter for a renamed library class: androidx.compose.material3.ButtonKt (TextButton). The callers' form leaves out
// border, contentPadding and interactionSource (parameters 6-8), which are handed on as null with their default bits
// set by the callers; the flags keep the library's parameter positions.
package app.ui3;

import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import runtime.GroupComposer;
import ui.units.Dp;

public final class ButtonComposable {
    private ButtonComposable() {}

    public static void Button(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Dp shape, ResolvedColors colors,
            Object elevation, Function3 content, GroupComposer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape == null ? null : shape.shape, colors == null ? null : colors.colors,
                (androidx.compose.material3.ButtonElevation) elevation, null, null, null, content, composer.getComposer(), changed, defaults);
    }
}
