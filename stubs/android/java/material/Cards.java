// Adapter for a renamed library class: androidx.compose.material3.CardKt (Card). The callers' form leaves out the border
// (parameter 4), which is handed on as null; the flags keep the library's parameter positions.
package material;

import androidx.compose.material3.CardKt;
import graphics.Shape;
import kotlin.jvm.functions.Function3;
import runtime.GroupComposer;
import ui.ComposeModifier;

public final class Cards {
    private Cards() {}

    public static void card(ComposeModifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            GroupComposer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors == null ? null : colors.colors, elevation == null ? null : elevation.elevation, null,
                content, composer.getComposer(), changed, defaults);
    }
}
