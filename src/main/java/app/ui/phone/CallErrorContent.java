/*
 * Composable lambda with two uses chosen by the constructor: kind 0 renders an audio route item
 * and kind 1 a back button. Each receives the stored modifier, selected flag and content callback.
 * Each also gets a changed mask with its lowest bit set, passed through updateChangedFlags.
 */
package app.ui.phone;

import app.expandable.SettingsComposables;
import app.sql.BridgeUtils;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;

import functions.Action;
import functions.Function1;
import functions.Function2;

import kotlin.Function;
import kotlin.Unit;

import ui.ComposeModifier;

public final class CallErrorContent implements Function2 {
    public final int kind;
    public final ComposeModifier modifier;
    public final boolean selected;
    /**
     * Typed as Function so it can hold a Function1 for kind 0 or an Action for kind 1; invoke
     * casts it back by kind, which stays consistent because each constructor sets both together.
     */
    public final Function content;
    /**
     * For kind 0 this is the route value passed first to AudioRouteItem; for kind 1 it is the
     * changed mask, while the changed field fills BackButton's last argument.
     */
    public final int value;
    public final int changed;

    public CallErrorContent(ComposeModifier modifier, boolean selected, Action content, int value, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.selected = selected;
        this.content = content;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The incoming flags are only null-checked; the stored changed mask with its
                // lowest bit set is used instead.
                BridgeUtils.AudioRouteItem(this.value, this.selected, (Function1) this.content, this.modifier, composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
                break;
            default:
                Composer composer2 = (Composer) object;
                ((Integer) object2).getClass();
                SettingsComposables.BackButton(this.modifier, this.selected, (Action) this.content, composer2, ComposerHelpers.updateChangedFlags(this.value | 1), this.changed);
                break;
        }
        return Unit.INSTANCE;
    }

    public CallErrorContent(int value, boolean selected, Function1 content, ComposeModifier modifier, int changed) {
        this.kind = 0;
        this.value = value;
        this.selected = selected;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }
}
