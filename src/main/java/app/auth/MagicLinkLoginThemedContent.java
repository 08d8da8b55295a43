package app.auth;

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
 * The magic-link login screen's content inside the app theme (mode 1 of the merged
 * app.organization.ComposeLambda, which stays out of the build: its other modes reach screens that
 * don't compile): the view model's events drive the route's navigation (MagicLinkLoginEvents), the
 * screen is shown through LogoutDialogs, and once shown the login starts (MagicLinkLoginStart).
 */
public final class MagicLinkLoginThemedContent implements Function2 {
    public final MutableSharedFlow events;
    public final q0_2 reference;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 callback;
    public final MagicLinkLoginActions actions;
    public final AnimatedVisibilityScope scope;
    public final ComposeModifier modifier;

    public MagicLinkLoginThemedContent(MutableSharedFlow events, q0_2 reference, Function1 firstHandler, Function1 secondHandler, Function0 callback, MagicLinkLoginActions actions, AnimatedVisibilityScope scope, ComposeModifier modifier) {
        this.events = events;
        this.reference = reference;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.callback = callback;
        this.actions = actions;
        this.scope = scope;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean changed = composer.changedInstance(this.events) | composer.changed(this.reference)
                | composer.changed(this.firstHandler) | composer.changed(this.secondHandler) | composer.changed(this.callback);
        Object collector = composer.rememberedValue();
        if (changed || collector == EmptyComposerKey.EMPTY) {
            collector = new MagicLinkLoginEvents(this.events, this.reference, this.firstHandler, this.secondHandler, this.callback);
            composer.updateRememberedValue(collector);
        }
        Effects.launchedEffect((Function2) collector, composer, Unit.INSTANCE);
        // Only a change to the navigation callback rebuilds its wrapper.
        boolean callbackChanged = composer.changed(this.callback);
        Object back = composer.rememberedValue();
        if (callbackChanged || back == EmptyComposerKey.EMPTY) {
            Function0 navigateUp = this.callback;
            back = (Action) navigateUp::invoke;
            composer.updateRememberedValue(back);
        }
        MagicLinkLoginScreen.LogoutDialogs(this.actions, this.scope, this.modifier, (Action) back, composer, 0);
        // Remembered after the screen's own slots, keyed on the actions.
        boolean actionsChanged = composer.changed(this.actions);
        Object start = composer.rememberedValue();
        if (actionsChanged || start == EmptyComposerKey.EMPTY) {
            start = new MagicLinkLoginStart(this.actions);
            composer.updateRememberedValue(start);
        }
        Effects.launchedEffect((Function2) start, composer, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
