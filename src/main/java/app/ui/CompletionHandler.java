package app.ui;

import app.expandable.GovLoginAcknowledgementBottomSheetState;
import app.login.EnterEmailScreenUiState;
import app.login.EnterEmailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when a launched job ends. Kind 6 (the enter-email screen's acknowledgement of the government
 * login terms, app.login.StartupTask kind 0, which has sent the route to the government screen): the
 * sheet is hidden.
 */
public final class CompletionHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final EnterEmailViewModel target;

    public CompletionHandler(int kind, EnterEmailViewModel target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Throwable cause) {
        EnterEmailScreenUiState state = (EnterEmailScreenUiState) target.getState();
        // Mask 767 (0x2FF) replaces only the acknowledgement sheet.
        target.setState(EnterEmailScreenUiState.copy$default(state, null, null, null, false, null, null, false,
                GovLoginAcknowledgementBottomSheetState.copyHidden(state.govLoginAcknowledgementDialogState), null, 767));
        return Unit.INSTANCE;
    }
}
