/*
 * Captures a checked flag, its change action, an enabled flag, a modifier, two more actions and
 * flags. When invoked with a composer and an int, which is only checked for null, it redraws
 * PassScreens.StatusToggle with them.
 */
package app.expandable;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ToggleRowLambda implements au.p_2 {
    public final boolean checked;
    public final au.a_2 onCheckedChange;
    public final boolean enabled;
    public final Modifier modifier;
    public final au.a_2 onPrimary;
    public final au.a_2 onSecondary;
    public final int flags;

    public ToggleRowLambda(boolean checked, au.a_2 onCheckedChange, boolean enabled, Modifier modifier, au.a_2 onPrimary, au.a_2 onSecondary, int flags) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        f1.s_2 composer = (f1.s_2) p1;
        ((Integer) p2).getClass();
        // Bit 0 of the stored flags is set before E. For example, 4 becomes 5 and 5 stays 5.
        int updateChangedFlags = f1.t_2.E(this.flags | 1);
        PassScreens.StatusToggle(this.checked, this.onCheckedChange, this.enabled, this.modifier, this.onPrimary, this.onSecondary, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
