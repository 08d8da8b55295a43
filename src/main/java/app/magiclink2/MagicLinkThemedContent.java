package app.magiclink2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.q0_2;

import app.widget.compat.Composer;
import app.widget.compat.EmptyComposerKey;

import au.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import runtime.Effects;

import ui.ComposeModifier;

/**
 * The request-magic-link screen's content inside the app theme (the mode 4 branch of the merged
 * app.organization.ComposeLambda, which stays out of the build: its other modes reach screens that
 * don't compile): the view model's events drive the route's navigation (RequestMagicLinkEvents: a
 * close event calls reference, a submit event onFirst, a skip event onSecond) while the form is
 * shown through MagicLinkBody, whose back button calls onDismiss.
 */
public final class MagicLinkThemedContent implements Function2 {
    public final MutableSharedFlow events;
    public final q0_2 reference;
    public final a_2 onFirst;
    public final a_2 onSecond;
    public final MagicLinkCallbacks callbacks;
    public final AnimatedVisibilityScope scope;
    public final ComposeModifier modifier;
    public final a_2 onDismiss;

    public MagicLinkThemedContent(MutableSharedFlow events, q0_2 reference, a_2 onFirst, a_2 onSecond, MagicLinkCallbacks callbacks, AnimatedVisibilityScope scope, ComposeModifier modifier, a_2 onDismiss) {
        this.events = events;
        this.reference = reference;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.callbacks = callbacks;
        this.scope = scope;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The two low flag bits decide whether this body may be skipped.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The collector is rebuilt only on first composition or when one of its four captured
        // values changes; the effect itself is keyed on Unit.
        boolean changed = composer.changedInstance(this.events) | composer.changed(this.reference)
                | composer.changed(this.onFirst) | composer.changed(this.onSecond);
        Object collector = composer.rememberedValue();
        if (changed || collector == EmptyComposerKey.EMPTY) {
            collector = new RequestMagicLinkEvents(this.events, this.reference, this.onFirst, this.onSecond);
            composer.updateRememberedValue(collector);
        }
        Effects.launchedEffect((Function2) collector, composer, Unit.INSTANCE);
        MagicLinkScreenKt.MagicLinkBody(this.callbacks, this.scope, this.modifier, this.onDismiss, composer, 0);
        return Unit.INSTANCE;
    }
}
