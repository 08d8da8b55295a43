package actions;

import app.auth.OnCancelLogout;
import app.strings.NotificationViewModel;

import functions.ValueSupplier;
import kotlin.Unit;

/**
 * A remembered no-argument callback, picked by index. Index 15 is the logout confirmation dialog's
 * onDismissRequest (LoginScreen.ConfirmDialog, EnterOrganizationNameScreenKt.OrganizationNameInputField):
 * it does nothing, so the dialog is closed only through its buttons. Index 26 is the magic-link login
 * screen's onCancelLogout: it tells the captured view model (AuthViewModel) that the logout was cancelled.
 */
public final class IndexedAction implements ValueSupplier {
    public final int index;
    public final Object captured;

    public IndexedAction(int index) {
        this(index, null);
    }

    public IndexedAction(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        if (this.index == 26) {
            ((NotificationViewModel) this.captured).dispatch(OnCancelLogout.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
