/*
 * Composable lambda whose mode selects one of three draws from the same captured selected flag,
 * action object, modifier object and flags. Mode 0 draws PassScreens.StarRating and mode 1 draws
 * ControlComposables.ActionControl. Any other mode calls w5.b_2.a with an m3.j and a v0.m0_2. The
 * first constructor always sets mode 1. The second takes the mode as its last argument, so its two
 * object arguments must be of the types its branch casts to.
 */
package app.expandable;

import app.controls.ControlComposables;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class MultiModeLambda implements au.p_2 {
    public final int mode;
    public final Object modifier;
    public final Object onAction;
    public final boolean selected;
    public final int flags;

    public MultiModeLambda(int i, au.a_2 action, Modifier composeModifier, boolean z) {
        this.mode = 1;
        this.modifier = composeModifier;
        this.onAction = action;
        this.selected = z;
        this.flags = i;
    }

    /**
     * The two Object parameters are stored untyped and cast only in invoke, so a mismatch fails
     * there with ClassCastException.
     */
    public MultiModeLambda(boolean z, Object obj, Object obj2, int i, int i2) {
        this.mode = i2;
        this.selected = z;
        this.onAction = obj;
        this.modifier = obj2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                au.a_2 action = (au.a_2) this.onAction;
                Modifier composeModifier = (Modifier) this.modifier;
                f1.s_2 composer = (f1.s_2) p1;
                ((Integer) p2).getClass();
                // In every branch the flags word has bit 0 set before E. For example, flags 2
                // becomes 3.
                PassScreens.StarRating(f1.t_2.E(this.flags | 1), action, composer, composeModifier, this.selected);
                break;
            case 1:
                Modifier composeModifier2 = (Modifier) this.modifier;
                au.a_2 action2 = (au.a_2) this.onAction;
                f1.s_2 composer2 = (f1.s_2) p1;
                ((Integer) p2).getClass();
                ControlComposables.ActionControl(f1.t_2.E(this.flags | 1), action2, composer2, composeModifier2, this.selected);
                break;
            default:
                m3.j actionValue = (m3.j) this.onAction;
                v0.m0_2 menuItem = (v0.m0_2) this.modifier;
                f1.s_2 composer3 = (f1.s_2) p1;
                ((Integer) p2).getClass();
                w5.b_2.a(this.selected, actionValue, menuItem, composer3, f1.t_2.E(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
