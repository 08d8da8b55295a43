/*
 * Captured-argument wrapper for PassScreens.SelectionList. When it is invoked with a composer and
 * an int, it passes its ten stored values, then the composer, then a flags word. That word is the
 * stored flags with bit 0 set, run through f1.t_2.E. The incoming int is only checked for null.
 */
package app.expandable;

import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ContentSectionLambda implements au.p_2 {
    public final x9.h_2 modifier;
    public final List items;
    public final boolean enabled;
    public final boolean visible;
    public final p1.s_2 state;
    public final boolean selectable;
    public final au.l_2 onClick;
    public final au.l_2 onLongClick;
    public final au.r_2 header;
    public final Modifier modifier2;
    public final int flags;

    /**
     * Parameters map to fields one to one, but the names differ: statusIcon is stored as modifier
     * and valueQuadCallback as header. SelectionList takes them by position, so the order in
     * invoke must follow its signature.
     */
    public ContentSectionLambda(x9.h_2 statusIcon, List list, boolean z, boolean z2, p1.s_2 state, boolean z3, au.l_2 function1, au.l_2 function12, au.r_2 valueQuadCallback, Modifier composeModifier, int i) {
        this.modifier = statusIcon;
        this.items = list;
        this.enabled = z;
        this.visible = z2;
        this.state = state;
        this.selectable = z3;
        this.onClick = function1;
        this.onLongClick = function12;
        this.header = valueQuadCallback;
        this.modifier2 = composeModifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        f1.s_2 composer = (f1.s_2) p1;
        ((Integer) p2).getClass();
        // Bit 0 is forced on before E. For example, flags 0 reaches E as 1 and flags 3 stays 3.
        PassScreens.SelectionList(this.modifier, this.items, this.enabled, this.visible, this.state, this.selectable, this.onClick, this.onLongClick, this.header, this.modifier2, composer, f1.t_2.E(this.flags | 1));
        return Unit.INSTANCE;
    }
}
