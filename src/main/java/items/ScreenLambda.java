/*
 * Recomposes the two-action scaffold with the arguments captured at its first call. The composer
 * arrives as the first argument, the second is not used, and the call returns Unit.
 */
package items;

import app.ui.style.ComposeStyles;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import functions.Action;
import functions.Function2;
import kotlin.Unit;
import ui.ComposeModifier;

/**
 * Restart block of ComposeStyles.twoActionScaffold (kind 1): composes it again with the same
 * actions, modifier and flags.
 */
public final class ScreenLambda implements Function2 {
    public final Action action;
    public final Action action2;
    public final ComposeModifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ScreenLambda(Action action, Action action2, ComposeModifier modifier, int changed, int defaults, int kind) {
        this.action = action;
        this.action2 = action2;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The lowest bit of the saved changed flags is set before they are updated for this
        // restart, while the defaults pass through as saved.
        ComposeStyles.twoActionScaffold(action, action2, modifier, (Composer) composer, ComposerHelpers.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
