/*
 * Composable lambda for one call action button. Given a composer and changed flags, it renders a
 * RoundButton whose click handler, modifier, enabled state and colours come from the captured
 * fields. The button's icon is a lambda built from the captured height and changed values.
 */
package app.ui.phone;

import app.ui3.DeviceModelIdSerializer;
import app.widget.compat.Composer;

import buttons.RoundButtons;

import functions.Action;
import functions.Function2;

import kotlin.Unit;

import runtime.ComposableLambda;
import runtime.ComposableLambdas;

import ui.ComposeModifier;

public final class CallActionRow implements Function2 {
    public final Action onClick;
    public final ComposeModifier modifier;
    public final float width;
    public final boolean enabled;
    public final boolean selected;
    public final DeviceModelIdSerializer activeColors;
    public final DeviceModelIdSerializer inactiveColors;
    public final int changed;
    public final float height;

    public CallActionRow(Action onClick, ComposeModifier modifier, float width, boolean enabled, boolean selected, DeviceModelIdSerializer activeColors, DeviceModelIdSerializer inactiveColors, int changed, float height) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.enabled = enabled;
        this.selected = selected;
        this.activeColors = activeColors;
        this.inactiveColors = inactiveColors;
        this.changed = changed;
        this.height = height;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int flags = (Integer) object2;
        // The second argument is true unless the low two bits of flags equal 2; when shouldExecute
        // returns false, the whole group is skipped with skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ComposeModifier sizedModifier = androidx.compose.foundation.layout.c_2.j(this.modifier, this.width);
            boolean secondVariant = true;
            boolean isEnabled = this.enabled;
            boolean isSelected = this.selected;
            // A selected action can no longer be clicked
            boolean clickable = isEnabled && !isSelected;
            // A selected button uses activeColors and an unselected one uses inactiveColors; with
            // both enabled and selected true, the button shows active colours but clickable is
            // false.
            DeviceModelIdSerializer buttonColors = isSelected ? this.activeColors : this.inactiveColors;
            // The icon lambda receives height as its size and the changed field as its second
            // argument, with kind 1 because secondVariant is always true.
            ComposableLambda composableLambda = ComposableLambdas.remember(579962098, new IconContent(this.height, this.changed, secondVariant ? 1 : 0), composer);
            RoundButtons.RoundButton(this.onClick, sizedModifier, clickable, buttonColors, composableLambda, composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
