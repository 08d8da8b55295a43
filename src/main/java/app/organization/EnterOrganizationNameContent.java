package app.organization;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.q0_2;

import app.widget.compat.Composer;
import app.widget.compat.EmptyComposerKey;

import functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import runtime.Effects;

import ui.ComposeModifier;

/**
 * The organization-name screen's content inside the app theme (mode 0 of the merged
 * app.organization.ComposeLambda, which stays out of the build: its other modes reach screens that
 * don't compile): the view model's events drive the screen's navigation while the form is shown in
 * OrganizationNameDialog. The mode is stored as the screen passes it.
 */
public final class EnterOrganizationNameContent implements Function2 {
    public final MutableSharedFlow events;
    public final q0_2 reference;
    public final Action onFirst;
    public final Action onSecond;
    public final EnterOrganizationNameCallbacks callbacks;
    public final AnimatedVisibilityScope scope;
    public final ComposeModifier modifier;
    public final Function0 onDismiss;
    public final int mode;

    public EnterOrganizationNameContent(MutableSharedFlow events, q0_2 reference, Action onFirst, Action onSecond, EnterOrganizationNameCallbacks callbacks, AnimatedVisibilityScope scope, ComposeModifier modifier, Function0 onDismiss, int mode) {
        this.events = events;
        this.reference = reference;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.callbacks = callbacks;
        this.scope = scope;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.mode = mode;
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
            collector = new OrganizationNameEvents(this.events, this.reference, this.onFirst, this.onSecond);
            composer.updateRememberedValue(collector);
        }
        Effects.launchedEffect((Function2) collector, composer, Unit.INSTANCE);
        // onDismiss is remembered on its own, so a change to it alone does not restart the
        // collector.
        boolean dismissChanged = composer.changed(this.onDismiss);
        Object dismiss = composer.rememberedValue();
        if (dismissChanged || dismiss == EmptyComposerKey.EMPTY) {
            Function0 navigateUp = this.onDismiss;
            dismiss = (Action) navigateUp::invoke;
            composer.updateRememberedValue(dismiss);
        }
        EnterOrganizationNameScreenKt.OrganizationNameDialog(this.callbacks, this.scope, this.modifier, (Action) dismiss, composer, 0);
        return Unit.INSTANCE;
    }
}
