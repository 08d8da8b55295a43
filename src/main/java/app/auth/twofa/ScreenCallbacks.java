/*
 * An immutable bundle of the current SMS two-factor UI state with two callbacks, one taking no
 * argument for phone input changes and one taking the entered string for continuing.
 */
package app.auth.twofa;

import functions.Action;
import functions.Function1;

public final class ScreenCallbacks {
    public final SmsTwoFaSetupScreenUiState viewState;
    public final Action onPhoneChanged;
    public final Function1 onNextClicked;

    public ScreenCallbacks(SmsTwoFaSetupScreenUiState smsTwoFaSetupScreenUiState, Action action,
                           Function1 function1) {
        this.viewState = smsTwoFaSetupScreenUiState;
        this.onPhoneChanged = action;
        this.onNextClicked = function1;
    }
}
