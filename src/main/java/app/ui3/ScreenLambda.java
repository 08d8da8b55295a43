/*
 * Stores the arguments of one LogoutDialogs call so the composition can run it again with a new
 * Composer. invoke ignores its second argument and rebuilds the flags from the stored changed
 * value.
 */
package app.ui3;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.auth.MagicLinkLoginActions;
import app.auth.MagicLinkLoginScreen;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;

import functions.Action;
import functions.Function2;

import kotlin.Unit;

import ui.ComposeModifier;

/**
 * Restart block of MagicLinkLoginScreen.LogoutDialogs (kind 6, the one the tree builds): runs it
 * again with the arguments captured at the end of the previous run.
 */
public final class ScreenLambda implements Function2 {
    public final MagicLinkLoginActions actions;
    public final AnimatedVisibilityScope scope;
    public final ComposeModifier modifier;
    public final Action onBack;
    public final int changed;
    public final int kind;

    public ScreenLambda(MagicLinkLoginActions actions, AnimatedVisibilityScope scope, ComposeModifier modifier, Action onBack, int changed, int kind) {
        this.actions = actions;
        this.scope = scope;
        this.modifier = modifier;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets the lowest bit before updateChangedFlags rewrites the flags; for
        // example, a stored changed of 6 is passed as 7. The first argument must be a Composer, or
        // the cast throws.
        MagicLinkLoginScreen.LogoutDialogs(this.actions, this.scope, this.modifier, this.onBack, (Composer) composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
