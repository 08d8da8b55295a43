/*
 * Immutable screen state made of a banner state, a gov-login flag and the continue button's
 * progress state. Equality, hashing and text are built from all three fields.
 */
package app.screens;

import support.HashHelpers;

import app.expandable.BannerState;
import app.expandable.ProgressButtonUiState;

import app.strings.UiState;

public final class TwoFaSetupCompleteScreenUiState implements UiState {
    public final boolean isGovLogin;
    public final BannerState bannerState;
    public final ProgressButtonUiState continueButtonUiState;

    public TwoFaSetupCompleteScreenUiState(BannerState bannerState, boolean isGovLogin, ProgressButtonUiState continueButtonUiState) {
        this.bannerState = bannerState;
        this.isGovLogin = isGovLogin;
        this.continueButtonUiState = continueButtonUiState;
    }

    /**
     * Bit 1 of i keeps the existing bannerState, and bit 4 keeps the existing button state, in
     * place of the passed argument. isGovLogin is always copied. With i = 5 the result equals
     * state; with i = 4 only the banner is replaced.
     */
    public static TwoFaSetupCompleteScreenUiState copy(TwoFaSetupCompleteScreenUiState state, BannerState bannerState, ProgressButtonUiState continueButtonUiState, int i) {
        if ((i & 1) != 0) {
            bannerState = state.bannerState;
        }
        boolean z = state.isGovLogin;
        if ((i & 4) != 0) {
            continueButtonUiState = state.continueButtonUiState;
        }
        state.getClass();
        return new TwoFaSetupCompleteScreenUiState(bannerState, z, continueButtonUiState);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwoFaSetupCompleteScreenUiState)) {
            return false;
        }
        TwoFaSetupCompleteScreenUiState d = (TwoFaSetupCompleteScreenUiState) other;
        if (!this.bannerState.equals(d.bannerState)) {
            return false;
        }
        return this.isGovLogin == d.isGovLogin && this.continueButtonUiState.equals(d.continueButtonUiState);
    }

    public final int hashCode() {
        // Uses the same three fields that equals compares, so equal states hash alike. The boolean
        // is mixed in through HashHelpers.mixBoolean before the button hash is added.
        int k = HashHelpers.mixBoolean(this.bannerState.hashCode() * 31, 31, this.isGovLogin);
        return this.continueButtonUiState.hashCode() + k;
    }

    public final String toString() {
        return "TwoFaSetupCompleteScreenUiState(bannerState=" + this.bannerState + ", isGovLogin=" + this.isGovLogin + ", continueButtonUiState=" + this.continueButtonUiState + ")";
    }
}
