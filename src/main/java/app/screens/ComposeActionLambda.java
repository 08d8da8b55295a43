/*
 * Restart callback for the password login buttons: it holds every argument of one
 * PasswordLoginButtons call and, when invoked with a composer, repeats that call with the same
 * callbacks, scope, modifier and actions.
 */
package app.screens;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.action.PasswordLoginCallbacks;
import app.action.PasswordLoginScreen;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;

import functions.Action;
import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.ComposeModifier;

/**
 * Restart block of PasswordLoginScreen.PasswordLoginButtons (kind 6, the one the tree builds): runs
 * it again with the arguments captured at the end of the previous run.
 */
public final class ComposeActionLambda implements Function2 {
    public final PasswordLoginCallbacks callbacks;
    public final AnimatedVisibilityScope scope;
    public final ComposeModifier modifier;
    public final Function0 onSignOut;
    public final Action onBack;
    /**
     * Flags of the captured call; they are passed on with bit 0 set, so 4 becomes 5 and 5 stays 5.
     */
    public final int changed;
    public final int kind;

    public ComposeActionLambda(PasswordLoginCallbacks callbacks, AnimatedVisibilityScope scope, ComposeModifier modifier, Function0 onSignOut, Action onBack, int changed, int kind) {
        this.callbacks = callbacks;
        this.scope = scope;
        this.modifier = modifier;
        this.onSignOut = onSignOut;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer, as it is cast directly; the second is ignored and
        // the result is always Unit.
        PasswordLoginScreen.PasswordLoginButtons(this.callbacks, this.scope, this.modifier, this.onSignOut, this.onBack, (Composer) composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
