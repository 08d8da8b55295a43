/*
 * Composable lambda that calls SqlStatementRunner.CallPanel again with its captured arguments. The
 * incoming flags are used only for the unboxing check, which throws on null or non-Integer input.
 */
package app.ui.phone;

import app.login.ui.SqlStatementRunner;
import app.ui3.DeviceModelIdSerializer;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;

import functions.Action;
import functions.Function2;

import kotlin.Unit;

import ui.ComposeModifier;

public final class CallPanelContent implements Function2 {
    public final Action onClick;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final DeviceModelIdSerializer colors;
    public final float width;
    public final float height;
    public final int changed;

    public CallPanelContent(Action onClick, ComposeModifier modifier, boolean enabled, DeviceModelIdSerializer colors, float width, float height, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.width = width;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The saved changed mask is ORed with 1 to set its lowest bit before updateChangedFlags
        // adjusts it; for changed 0 the call receives updateChangedFlags(1).
        SqlStatementRunner.CallPanel(this.onClick, this.modifier, this.enabled, this.colors, this.width, this.height, composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
