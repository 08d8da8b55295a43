package actions;

import functions.ValueSupplier;
import kotlin.Unit;

/**
 * A remembered no-argument callback, picked by index. Index 15 is the logout confirmation dialog's
 * onDismissRequest (LoginScreen.ConfirmDialog): it does nothing, so the dialog is closed only
 * through its two buttons.
 */
public final class IndexedAction implements ValueSupplier {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
