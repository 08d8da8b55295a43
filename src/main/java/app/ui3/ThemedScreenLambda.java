/*
 * Re-runs ComposeStyles.threeActionScaffold with the three actions, modifier and defaults mask it
 * was built with, using the composer it is given. The second argument is never read. Each
 * invocation returns Unit.
 */
package app.ui3;

import app.ui.style.ComposeStyles;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import functions.Action;
import functions.Function2;
import kotlin.Unit;
import ui.ComposeModifier;

/**
 * Restart block of ComposeStyles.threeActionScaffold (kind 1): composes it again with the same
 * actions, modifier and flags.
 */
public final class ThemedScreenLambda implements Function2 {
    public final Action action;
    public final Action action2;
    public final Action action3;
    public final ComposeModifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ThemedScreenLambda(Action action, Action action2, Action action3, ComposeModifier modifier, int changed, int defaults, int kind) {
        this.action = action;
        this.action2 = action2;
        this.action3 = action3;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The low bit of changed is set before updateChangedFlags computes the flags for this
        // call.
        ComposeStyles.threeActionScaffold(action, action2, action3, modifier, (Composer) composer, ComposerHelpers.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
