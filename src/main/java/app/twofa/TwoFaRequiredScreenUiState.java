/*
 * Immutable UI state for the two-factor screen, made of the set-up button's state and an
 * isGovLogin flag, compared by value in equals and hashCode.
 */
package app.twofa;

import app.expandable.ProgressButtonUiState;
import app.strings.UiState;

public final class TwoFaRequiredScreenUiState implements UiState {
    public final ProgressButtonUiState setUpButtonUiState;
    public final boolean isGovLogin;

    public TwoFaRequiredScreenUiState(ProgressButtonUiState progressButtonUiState, boolean isGovLogin) {
        this.setUpButtonUiState = progressButtonUiState;
        this.isGovLogin = isGovLogin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFaRequiredScreenUiState)) {
            return false;
        }
        TwoFaRequiredScreenUiState twoFaRequiredScreenUiState = (TwoFaRequiredScreenUiState) obj;
        // setUpButtonUiState is dereferenced with no null check in equals and hashCode, so a null
        // button state throws there.
        return this.setUpButtonUiState.equals(twoFaRequiredScreenUiState.setUpButtonUiState) && this.isGovLogin == twoFaRequiredScreenUiState.isGovLogin;
    }

    @Override
    public final int hashCode() {
        // For example, a button hash of 1 with isGovLogin true gives 1231 + 1 * 31 = 1262; with
        // false it gives 1237 + 31 = 1268.
        return Boolean.hashCode(this.isGovLogin) + (this.setUpButtonUiState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TwoFaRequiredScreenScreenUiState(setUpButtonUiState=" + this.setUpButtonUiState + ", isGovLogin=" + this.isGovLogin + ")";
    }
}
