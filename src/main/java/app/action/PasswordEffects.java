package app.action;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.q0_2;

import app.widget.compat.Composer;
import app.widget.compat.EmptyComposerKey;

import functions.Action;
import functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import runtime.Effects;

import ui.ComposeModifier;

/**
 * The password screen's content inside the app theme (PasswordLoginScreen hands it to ResetTheme;
 * PasswordScreenContent of PasswordEffects.kt, which stays out of the build): the view model's events
 * drive the navigation (PasswordEvents) while PasswordLoginButtons shows the form. The slots keep
 * PasswordScreenContent's order: the login callback, the two-factor setup callback, the message
 * callback, then the sign-out and forgot-password routes. The surface reference is not read here.
 */
public final class PasswordEffects implements Function2 {
    public final MutableSharedFlow events;
    public final q0_2 scrollState;
    public final Action onLoggedIn;
    public final Function1 onTwoFactorSetup;
    public final Function1 onShowMessage;
    public final PasswordLoginCallbacks callbacks;
    public final AnimatedVisibilityScope scope;
    public final ComposeModifier modifier;
    public final Function0 onSignOut;
    public final Function0 onForgotPassword;

    public PasswordEffects(MutableSharedFlow events, q0_2 scrollState, Action onLoggedIn, Function1 onTwoFactorSetup, Function1 onShowMessage, PasswordLoginCallbacks callbacks, AnimatedVisibilityScope scope, ComposeModifier modifier, Function0 onSignOut, Function0 onForgotPassword) {
        this.events = events;
        this.scrollState = scrollState;
        this.onLoggedIn = onLoggedIn;
        this.onTwoFactorSetup = onTwoFactorSetup;
        this.onShowMessage = onShowMessage;
        this.callbacks = callbacks;
        this.scope = scope;
        this.modifier = modifier;
        this.onSignOut = onSignOut;
        this.onForgotPassword = onForgotPassword;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Collection starts once (keyed on Unit) and is rebuilt only when the flow or a callback
        // changes.
        boolean changed = composer.changedInstance(this.events) | composer.changed(this.onLoggedIn)
                | composer.changed(this.onTwoFactorSetup) | composer.changed(this.onShowMessage);
        Object collector = composer.rememberedValue();
        if (changed || collector == EmptyComposerKey.EMPTY) {
            collector = new PasswordEvents(this.events, this.onLoggedIn, this.onTwoFactorSetup, this.onShowMessage);
            composer.updateRememberedValue(collector);
        }
        Effects.launchedEffect((Function2) collector, composer, Unit.INSTANCE);
        boolean forgotChanged = composer.changed(this.onForgotPassword);
        Object forgot = composer.rememberedValue();
        if (forgotChanged || forgot == EmptyComposerKey.EMPTY) {
            Function0 route = this.onForgotPassword;
            forgot = (Action) route::invoke;
            composer.updateRememberedValue(forgot);
        }
        PasswordLoginScreen.PasswordLoginButtons(this.callbacks, this.scope, this.modifier, this.onSignOut, (Action) forgot, composer, 0);
        return Unit.INSTANCE;
    }
}
