package app.resetpassword;

import au.a_2;
import au.p_2;

/**
 * Bundles the screen state with its three callbacks. PasswordResetScreen rebuilds it whenever any
 * one of the four changes.
 */
public final class PasswordResetCallbacks {
    public final PasswordResetScreenUiState state;
    public final a_2 onNewPasswordInputChange;
    public final a_2 onConfirmPasswordInputChange;
    /**
     * Takes the new password first and the confirmation second.
     */
    public final p_2 onSubmit;

    public PasswordResetCallbacks(PasswordResetScreenUiState passwordResetScreenUiState, a_2 onNewPasswordInputChange, a_2 onConfirmPasswordInputChange, p_2 function2) {
        this.state = passwordResetScreenUiState;
        this.onNewPasswordInputChange = onNewPasswordInputChange;
        this.onConfirmPasswordInputChange = onConfirmPasswordInputChange;
        this.onSubmit = function2;
    }
}
