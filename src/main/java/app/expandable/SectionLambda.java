/*
 * Captures an AccessPointsSection along with flags, item state, callbacks and a modifier. When
 * invoked with a composer and an int, it redraws PassScreens.DoorCard with them.
 */
package app.expandable;

import app.accesspoints2.AccessPointsSection;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class SectionLambda implements au.p_2 {
    public final AccessPointsSection config;
    public final boolean enabled;
    public final boolean visible;
    public final p1.s_2 itemState;
    public final au.l_2 onClick;
    public final x9.h_2 modifier;
    public final boolean selectable;
    public final au.l_2 onLongClick;
    public final au.r_2 onSelect;
    public final Modifier header;

    /**
     * The final int parameter is not stored. The flags word is always built from a constant
     * instead.
     */
    public SectionLambda(AccessPointsSection accessPointsSection, boolean z, boolean z2, p1.s_2 itemState, au.l_2 function1, x9.h_2 statusIcon, boolean z3, au.l_2 function12, au.r_2 valueQuadCallback, Modifier composeModifier, int i) {
        this.config = accessPointsSection;
        this.enabled = z;
        this.visible = z2;
        this.itemState = itemState;
        this.onClick = function1;
        this.modifier = statusIcon;
        this.selectable = z3;
        this.onLongClick = function12;
        this.onSelect = valueQuadCallback;
        this.header = composeModifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        f1.s_2 composer = (f1.s_2) p1;
        ((Integer) p2).getClass();
        // DoorCard takes the ten stored values in constructor order, then the composer, then E(9).
        // Since 9 already has bit 0 set, nothing is OR'd in here, unlike the siblings that build
        // the word from a stored field.
        PassScreens.DoorCard(this.config, this.enabled, this.visible, this.itemState, this.onClick, this.modifier, this.selectable, this.onLongClick, this.onSelect, this.header, composer, f1.t_2.E(9));
        return Unit.INSTANCE;
    }
}
