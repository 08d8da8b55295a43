// Adapter for a renamed library class: androidx.compose.ui.ComposedModifierKt (c = materializeModifier).
package r1;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import runtime.GroupComposer;

public final class a_2 {
    private a_2() {}

    public static Modifier c(GroupComposer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.getComposer(), modifier);
    }
}
