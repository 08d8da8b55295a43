package app.screens;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.auth.twofa.PhoneInputScreens;
import app.auth.twofa.ScreenCallbacks;
import app.login.twofa.EnterTwoFaCodeCallbacks;
import app.login.twofa.EnterTwoFaCodeScreenKt;
import app.phoneverification.PhoneVerificationCallbacks;
import app.phoneverification.PhoneVerificationScreenKt;
import app.twofa.TwoFaRequiredActions;
import app.twofa.TwoFaRequiredScreenKt;
import app.widget.compat.Composer;
import app.widget.compat.EmptyComposerKey;

import functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

import runtime.Effects;

import ui.ComposeModifier;

/**
 * A two-factor screen's content inside the app theme, shared by the screens; mode picks the screen:
 * 0 two-factor setup complete, 1 enter the code, 3 phone verification, 4 phone number, 5 two-factor
 * required. The view model's events move the screen on through [forward] (ContentEvents), and the
 * screen's content gets [back] for its back button.
 */
public final class ComposeContentLambda implements Function2 {
    public final SharedFlow events;
    public final Object forward;
    public final Object content;
    public final AnimatedVisibilityScope scope;
    public final ComposeModifier modifier;
    public final Function0 back;
    public final int mode;

    public ComposeContentLambda(SharedFlow events, Object forward, Object content, AnimatedVisibilityScope scope, ComposeModifier modifier, Function0 back, int mode) {
        this.events = events;
        this.forward = forward;
        this.content = content;
        this.scope = scope;
        this.modifier = modifier;
        this.back = back;
        this.mode = mode;
    }

    /**
     * Mode 0: the two-factor setup complete screen, which takes its back callback first and the
     * callback its continue event calls last.
     */
    public ComposeContentLambda(SharedFlow events, Function0 back, TwoFaSetupActions actions, AnimatedVisibilityScope scope, ComposeModifier modifier, Function0 forward) {
        this(events, forward, actions, scope, modifier, back, 0);
    }

    /** Mode 3: the phone verification screen, whose arguments come in its own order. */
    public ComposeContentLambda(SharedFlow events, Function0 forward, PhoneVerificationCallbacks callbacks, ComposeModifier modifier, Function0 back, AnimatedVisibilityScope scope) {
        this(events, forward, callbacks, scope, modifier, back, 3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean changed = composer.changedInstance(this.events) | composer.changed(this.forward);
        Object collector = composer.rememberedValue();
        if (changed || collector == EmptyComposerKey.EMPTY) {
            collector = new ContentEvents(this.events, this.forward, this.mode);
            composer.updateRememberedValue(collector);
        }
        Effects.launchedEffect((Function2) collector, composer, Unit.INSTANCE);
        // The back button's wrapper is remembered on its own, so a new back callback alone does not
        // restart the collector.
        boolean backChanged = composer.changed(this.back);
        Object onBack = composer.rememberedValue();
        if (backChanged || onBack == EmptyComposerKey.EMPTY) {
            Function0 navigateUp = this.back;
            onBack = this.mode == 4 ? (Action) navigateUp::invoke : (au.a_2) navigateUp::invoke;
            composer.updateRememberedValue(onBack);
        }
        switch (this.mode) {
            case 0:
                TwoFaSetupScreens.TwoFaSetupContent((TwoFaSetupActions) this.content, this.scope, this.modifier, (Function0) onBack, composer, 0, 0);
                break;
            case 1:
                EnterTwoFaCodeScreenKt.EnterTwoFaCodeContent((EnterTwoFaCodeCallbacks) this.content, this.scope, this.modifier, (au.a_2) onBack, composer, 0);
                break;
            case 3:
                PhoneVerificationScreenKt.PhoneVerificationContent((PhoneVerificationCallbacks) this.content, this.modifier, (au.a_2) onBack, this.scope, composer, 0);
                break;
            case 4:
                PhoneInputScreens.PhoneInputContent((ScreenCallbacks) this.content, this.scope, this.modifier, (Action) onBack, composer, 0);
                break;
            default:
                TwoFaRequiredScreenKt.TwoFaRequiredContent((TwoFaRequiredActions) this.content, this.scope, this.modifier, (au.a_2) onBack, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
