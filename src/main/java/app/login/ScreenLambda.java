/*
 * Holds the arguments for one LoginScreen.LoginContent call and replays it when invoked with a
 * composer, then returns Unit; the Integer argument is only null-checked.
 */
package app.login;

import animation.NullWrappedHeaderMetadataSerializer;

import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.ComposeModifier;

public final class ScreenLambda implements Function2 {
    public final Function1 onContinue;
    public final Function1 onBack;
    public final Function1 onDismiss;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function1 navigator;
    public final NullWrappedHeaderMetadataSerializer modifier;
    public final ComposeModifier callbacks;
    public final EnterEmailViewModel2 flags;
    /**
     * Change bits captured at construction. invoke sets the lowest bit and passes the result
     * through updateChangedFlags as LoginContent's last argument.
     */
    public final int changed;

    public ScreenLambda(Function1 onContinue, Function1 onBack, Function1 onDismiss, Function0 onCancel, Function0 onRetry, Function0 onClose, Function1 navigator, NullWrappedHeaderMetadataSerializer modifier, ComposeModifier callbacks, EnterEmailViewModel2 flags, int i) {
        this.onContinue = onContinue;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.navigator = navigator;
        this.modifier = modifier;
        this.callbacks = callbacks;
        this.flags = flags;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object intBits) {
        Composer s = (Composer) composer;
        ((Integer) intBits).getClass();
        int i = ComposerHelpers.updateChangedFlags(this.changed | 1);
        // Arguments go out in constructor order. Swapping two Function1 or Function0 callbacks
        // would still compile but would wire the wrong handlers.
        LoginScreen.LoginContent(this.onContinue, this.onBack, this.onDismiss, this.onCancel, this.onRetry, this.onClose, this.navigator, this.modifier, this.callbacks, this.flags, s, i);
        return Unit.INSTANCE;
    }
}
