/*
 * On a keyboard action, calls a() on the keyboard controller if there is one. It then passes the
 * current new-password and confirmation values to the callbacks' onSubmit. Both classId branches
 * run the same steps.
 */
package app.resetpassword;

import au.l_2;

import app.widget.compat.z0_2;

import app.login4.o0_2;

import kotlin.Unit;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import r2.o1_2;

public final class ContinueClickAction implements l_2 {
    public final int classId;
    public final SoftwareKeyboardController onBack;
    public final z0_2 confirmState;
    public final z0_2 newPasswordState;
    public final PasswordResetCallbacks viewModel;

    /**
     * Argument names differ from the fields. backHandle is stored as onBack, the first z0_2 as
     * newPasswordState and the second as confirmState, so the argument order decides which value
     * is submitted first.
     */
    public ContinueClickAction(SoftwareKeyboardController backHandle, PasswordResetCallbacks passwordResetCallbacks, z0_2 eventListener, z0_2 eventListener2, int i) {
        this.classId = i;
        this.onBack = backHandle;
        this.viewModel = passwordResetCallbacks;
        this.newPasswordState = eventListener;
        this.confirmState = eventListener2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                o0_2 keyboardActionHandler = (o0_2) obj;
                keyboardActionHandler.getClass();
                SoftwareKeyboardController backHandle = this.onBack;
                // A null controller is allowed and only skips the a() call; the submit still runs.
                if (backHandle != null) {
                    ((o1_2) backHandle).a();
                }
                this.viewModel.onSubmit.invoke((String) this.newPasswordState.getValue(), (String) this.confirmState.getValue());
                return Unit.INSTANCE;
            default:
                o0_2 keyboardActionHandler2 = (o0_2) obj;
                keyboardActionHandler2.getClass();
                SoftwareKeyboardController backHandle2 = this.onBack;
                if (backHandle2 != null) {
                    ((o1_2) backHandle2).a();
                }
                this.viewModel.onSubmit.invoke((String) this.newPasswordState.getValue(), (String) this.confirmState.getValue());
                return Unit.INSTANCE;
        }
    }
}
