/*
 * Captures an action, a dismiss action, a modifier, two floats and flags. When invoked with a
 * composer and an int, it redraws SettingsComposables.AspectRatioAndroidView with them.
 */
package app.expandable;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements au.p_2 {
    public final au.l_2 onAction;
    public final au.a_2 onDismiss;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final int flags;

    public ScreenContentLambda(au.l_2 function1, au.a_2 action, Modifier composeModifier, float f, float f2, int i) {
        this.onAction = function1;
        this.onDismiss = action;
        this.modifier = composeModifier;
        this.width = f;
        this.height = f2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        f1.s_2 composer = (f1.s_2) p1;
        ((Integer) p2).getClass();
        // Bit 0 of the stored flags is forced on before E. For example, 0 becomes 1 and 1 stays 1.
        int updateChangedFlags = f1.t_2.E(this.flags | 1);
        SettingsComposables.AspectRatioAndroidView(this.onAction, this.onDismiss, this.modifier, this.width, this.height, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
