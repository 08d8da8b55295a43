/*
 * Bundles the 2FA screen's UI state with its set-up click callback, in the form
 * TwoFaRequiredScreen builds it.
 */
package app.twofa;

public final class TwoFaRequiredActions {
    public final TwoFaRequiredScreenUiState uiState;
    public final au.a_2 onSetUpClick;

    public TwoFaRequiredActions(TwoFaRequiredScreenUiState twoFaRequiredScreenUiState, au.a_2 action) {
        this.uiState = twoFaRequiredScreenUiState;
        this.onSetUpClick = action;
    }
}
