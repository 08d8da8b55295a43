/*
 * Handles a text change in one of two password fields. classId 0 serves the new-password field,
 * and any other value serves the confirmation field.
 */
package app.resetpassword;

import app.widget.compat.z0_2;

import kotlin.Unit;

import au.l_2;

public final class InputChangeHandler implements l_2 {
    public final int classId;
    public final PasswordResetCallbacks handler;
    public final z0_2 inputState;

    public InputChangeHandler(PasswordResetCallbacks passwordResetCallbacks, z0_2 eventListener, int i) {
        this.classId = i;
        this.handler = passwordResetCallbacks;
        this.inputState = eventListener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                String str = (String) obj;
                str.getClass();
                // The matching change callback runs before the new text is written to inputState
                // with setValue. A null string throws at getClass before either step.
                this.handler.onNewPasswordInputChange.invoke();
                this.inputState.setValue(str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                str2.getClass();
                this.handler.onConfirmPasswordInputChange.invoke();
                this.inputState.setValue(str2);
                return Unit.INSTANCE;
        }
    }
}
