/*
 * Composable lambda with two constructors that fix its mode. Mode 0 redraws
 * PassScreens.SelectionRow and mode 1 redraws PassScreens.IconButtonRow, each with the captured
 * setting, action and modifier. The flags field means different things per mode. In mode 0 it
 * becomes the flags word, with bit 0 set before f1.t_2.E. In mode 1 it is IconButtonRow's first
 * argument, and E receives the constant 1.
 */
package app.expandable;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class DualModeCallback implements au.p_2 {
    public final int mode;
    public final int flags;
    public final au.a_2 onAction;
    public final SettingState setting;
    public final Modifier modifier;

    /**
     * The trailing extra parameter is not stored. Only the first int reaches invoke.
     */
    public DualModeCallback(int flags, au.a_2 onAction, SettingState setting, Modifier modifier, int extra) {
        this.mode = 1;
        this.flags = flags;
        this.onAction = onAction;
        this.setting = setting;
        this.modifier = modifier;
    }

    /**
     * This constructor gives mode 0. Its flags are later combined with 1 rather than passed as a
     * plain value.
     */
    public DualModeCallback(SettingState setting, au.a_2 onAction, Modifier modifier, int flags) {
        this.mode = 0;
        this.setting = setting;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                f1.s_2 composer = (f1.s_2) p1;
                ((Integer) p2).getClass();
                int updateChangedFlags = f1.t_2.E(this.flags | 1);
                PassScreens.SelectionRow(this.setting, this.onAction, this.modifier, composer, updateChangedFlags);
                break;
            default:
                f1.s_2 composer2 = (f1.s_2) p1;
                ((Integer) p2).getClass();
                PassScreens.IconButtonRow(this.flags, this.onAction, this.setting, this.modifier, composer2, f1.t_2.E(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
