/*
 * Holds nineteen captured values and, when invoked with a composer and an int, redraws
 * PassScreens.UnlockControl with them. Three of the ints play different roles. Flags, with bit 0
 * set, and width are each passed through f1.t_2.E to make two separate flags words. Height is
 * passed unchanged as the last argument. The incoming int is only checked for null, so a null
 * second argument throws NullPointerException before anything is drawn.
 */
package app.expandable;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class DeviceCardLambda implements au.p_2 {
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final boolean visible;
    public final x9.h_2 status;
    public final String subtitle;
    public final au.a_2 onClick;
    public final au.a_2 onLongClick;
    public final au.l_2 onToggle;
    public final boolean checked;
    public final PassScreens icon;
    public final Modifier modifier;
    public final PassScreens trailingIcon;
    public final boolean expanded;
    public final SettingState device;
    public final int flags;
    public final int width;
    public final int height;

    public DeviceCardLambda(String title, boolean enabled, boolean selected, boolean loading, boolean visible, x9.h_2 status, String subtitle, au.a_2 action, au.a_2 action2, au.l_2 function1, boolean checked, PassScreens icon, Modifier modifier, PassScreens trailingIcon, boolean expanded, SettingState device, int flags, int width, int height) {
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.visible = visible;
        this.status = status;
        this.subtitle = subtitle;
        this.onClick = action;
        this.onLongClick = action2;
        this.onToggle = function1;
        this.checked = checked;
        this.icon = icon;
        this.modifier = modifier;
        this.trailingIcon = trailingIcon;
        this.expanded = expanded;
        this.device = device;
        this.flags = flags;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        f1.s_2 composer = (f1.s_2) p1;
        ((Integer) p2).getClass();
        // Bit 0 is forced on in the first word only. For example, flags 6 reaches E as 7, while
        // width goes to E exactly as stored.
        int updateChangedFlags = f1.t_2.E(this.flags | 1);
        int updateChangedFlags2 = f1.t_2.E(this.width);
        // UnlockControl takes arguments by position: the sixteen stored values come first, then
        // the composer, the two derived words and the raw height.
        PassScreens.UnlockControl(this.title, this.enabled, this.selected, this.loading, this.visible, this.status, this.subtitle, this.onClick, this.onLongClick, this.onToggle, this.checked, this.icon, this.modifier, this.trailingIcon, this.expanded, this.device, composer, updateChangedFlags, updateChangedFlags2, this.height);
        return Unit.INSTANCE;
    }
}
