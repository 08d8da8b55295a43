/*
 * Captures the arguments of one PassScreens.ActionButton call and replays them when invoked with a
 * Composer, returning Unit. The constructor stores every value unchanged. Only the changed mask is
 * altered when the call is replayed, and defaults is passed as stored.
 */
package app.expandable;

import au.Action;
import app.ui3.TextStyleConfig;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import kotlin.Unit;
import r1.ComposeModifier;

public final class InputFieldLambda implements au.Function2 {
    public final String text;
    public final Action onClick;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean compact;
    public final TextStyleConfig style;
    public final androidx.compose.foundation.y_2 border;
    public final int changed;
    public final int defaults;

    public InputFieldLambda(String text, Action onClick, ComposeModifier modifier, boolean enabled, boolean selected,
            boolean compact, TextStyleConfig style, androidx.compose.foundation.y_2 border, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.compact = compact;
        this.style = style;
        this.border = border;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Forces the lowest bit of changed on before ComposerHelpers converts it, e.g. 0 becomes
        // 1, 6 becomes 7 and 7 stays 7.
        int flags = ComposerHelpers.updateChangedFlags(changed | 1);
        PassScreens.ActionButton(text, onClick, modifier, enabled, selected, compact, style, border,
                (Composer) composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
