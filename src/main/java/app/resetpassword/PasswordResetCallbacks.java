/*
 * Bundles the screen state with three view model actions so they can be passed as one value.
 * PasswordResetScreen builds a new one when the state or any callback fails its composer check.
 */
package app.resetpassword;


public final class PasswordResetCallbacks {
    public final PasswordResetScreenUiState state;
    public final kotlin.jvm.functions.Function0 onNewPasswordInputChange;
    public final kotlin.jvm.functions.Function0 onConfirmPasswordInputChange;
    /**
     * Called with the new password first and the confirmation second, both as String.
     */
    public final kotlin.jvm.functions.Function2 onSubmit;

    public PasswordResetCallbacks(PasswordResetScreenUiState passwordResetScreenUiState, kotlin.jvm.functions.Function0 onNewPasswordInputChange, kotlin.jvm.functions.Function0 onConfirmPasswordInputChange, kotlin.jvm.functions.Function2 function2) {
        this.state = passwordResetScreenUiState;
        this.onNewPasswordInputChange = onNewPasswordInputChange;
        this.onConfirmPasswordInputChange = onConfirmPasswordInputChange;
        this.onSubmit = function2;
    }
}
