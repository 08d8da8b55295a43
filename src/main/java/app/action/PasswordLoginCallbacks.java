/*
 * Bundles the password screen's current UI state with three callbacks: forgot password, password
 * input change, and log in, which takes one argument. PasswordLoginScreen builds it and remembers
 * it in a composer slot.
 */
package app.action;

import functions.Action;
import functions.Function1;

public final class PasswordLoginCallbacks {

    public final PasswordLoginScreenUiState uiState;
    public final Action forgotPasswordClick;
    public final Action passwordInputChange;
    public final Function1 logInClick;

    public PasswordLoginCallbacks(PasswordLoginScreenUiState uiState, Action forgotPasswordClick, Action passwordInputChange, Function1 logInClick) {
        this.uiState = uiState;
        this.forgotPasswordClick = forgotPasswordClick;
        this.passwordInputChange = passwordInputChange;
        this.logInClick = logInClick;
    }

}
