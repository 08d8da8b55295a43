/*
 * Defers one of three confirmation composables until a Composer is supplied. The confirm and
 * dismiss actions, the title and the message are captured at construction. invoke then forwards
 * them to the login, debug or account dialog according to the variant. The second invoke argument
 * is never read.
 */
package app.login;

import app.debug.DebugScreen;
import app.profile.account.AccountComposables;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import functions.Action;
import functions.Function2;
import kotlin.Unit;

public final class DualActionDispatch implements Function2 {
    public final int variant;
    public final Action onConfirm;
    public final Action onDismiss;
    public final String title;
    public final String message;

    /**
     * The fifth argument is not stored; only the last int becomes the variant, and the first two
     * actions become onConfirm and onDismiss in that order.
     */
    public DualActionDispatch(Action action, Action action2, String str, String str2, int i, int i2) {
        this.variant = i2;
        this.onConfirm = action;
        this.onDismiss = action2;
        this.title = str;
        this.message = str2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        String str = this.title;
        String str2 = this.message;
        Action action = this.onDismiss;
        Action action2 = this.onConfirm;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Each branch takes its change flags from ComposerHelpers.changedFlags(1) rather
                // than from the caller's second argument.
                int changedFlags = ComposerHelpers.changedFlags(1);
                LoginScreen.ConfirmDialog(action2, action, str, str2, composer, changedFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ComposerHelpers.changedFlags(1);
                // Unlike the other two branches, this one passes composer2.getComposer() rather
                // than the Composer itself.
                DebugScreen.ConfirmationButtons(action2, action, str, str2, composer2.getComposer(), changedFlags2);
                return unit;
            // Variant 2 and any higher value go to the account confirmation dialog.
            default:
                Composer composer3 = (Composer) obj;
                int changedFlags3 = ComposerHelpers.changedFlags(1);
                AccountComposables.ConfirmationDialog(action2, action, str, str2, composer3, changedFlags3);
                return unit;
        }
    }
}
