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
 * drive the navigation (PasswordEvents) while PasswordLoginButtons shows the form. The slots hold
 * what the password route (LoginContent variant 2) hands the screen: the products navigation, the
 * reset-link screen, the enter-code screen, the two-factor-required screen, then the sign-out and
 * back routes. The surface reference is not read here.
 */
public final class PasswordEffects implements Function2 {
    public final MutableSharedFlow events;
    public final q0_2 toProducts;
    public final Action onResetLinkSent;
    public final Function1 onTwoFaCode;
    public final Function1 onTwoFaSetup;
    public final PasswordLoginCallbacks callbacks;
    public final AnimatedVisibilityScope scope;
    public final ComposeModifier modifier;
    public final Function0 onSignOut;
    public final Function0 onForgotPassword;

    public PasswordEffects(MutableSharedFlow events, q0_2 toProducts, Action onResetLinkSent, Function1 onTwoFaCode, Function1 onTwoFaSetup, PasswordLoginCallbacks callbacks, AnimatedVisibilityScope scope, ComposeModifier modifier, Function0 onSignOut, Function0 onForgotPassword) {
        this.events = events;
        this.toProducts = toProducts;
        this.onResetLinkSent = onResetLinkSent;
        this.onTwoFaCode = onTwoFaCode;
        this.onTwoFaSetup = onTwoFaSetup;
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
        boolean changed = composer.changedInstance(this.events) | composer.changed(this.toProducts)
                | composer.changed(this.onResetLinkSent) | composer.changed(this.onTwoFaCode) | composer.changed(this.onTwoFaSetup);
        Object collector = composer.rememberedValue();
        if (changed || collector == EmptyComposerKey.EMPTY) {
            q0_2 products = this.toProducts;
            collector = new PasswordEvents(this.events, (Function0) products::invoke, this.onResetLinkSent, this.onTwoFaCode, this.onTwoFaSetup);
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
