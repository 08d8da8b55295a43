/*
 * Stores the title, subtitle, checked state, enabled flag, change callback and modifier for one
 * SettingsComposables.ToggleListItem call, and replays them when invoked with a Composer,
 * returning Unit.
 */
package app.expandable;

import au.Function1;
import au.Function2;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import kotlin.Unit;
import r1.ComposeModifier;

public final class TextFieldLambda implements Function2 {
    public final String title;
    public final ComposeModifier modifier;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final boolean enabled;
    public final String subtitle;
    public final int changed;
    public final int defaults;

    public TextFieldLambda(String title, ComposeModifier modifier, boolean checked, Function1 onCheckedChange,
            boolean enabled, String subtitle, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only changed is altered, with its lowest bit forced on, e.g. 2 becomes 3; defaults is
        // passed as stored.
        int flags = ComposerHelpers.updateChangedFlags(changed | 1);
        SettingsComposables.ToggleListItem(title, modifier, checked, onCheckedChange, enabled, subtitle,
                (Composer) composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
