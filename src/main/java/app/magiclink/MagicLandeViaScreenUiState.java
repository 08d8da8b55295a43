/*
 * Value type for the screen's state: a banner state, the isGovLogin flag and two button states,
 * compared field by field in equals and folded together in hashCode. copy$default makes a new
 * instance with a different email button state.
 */
package app.magiclink;

import app.expandable.BannerState;
import app.expandable.ProgressButtonUiState;
import app.strings.UiState;
import support.HashHelpers;

public final class MagicLandeViaScreenUiState implements UiState {
    public final BannerState bannerState;
    public final ProgressButtonUiState emailMagicLinkButtonState;
    public final boolean isGovLogin;
    public final ProgressButtonUiState logInAnotherWayButtonState;

    public MagicLandeViaScreenUiState(BannerState bannerState, boolean isGovLogin, ProgressButtonUiState emailMagicLinkButtonState, ProgressButtonUiState logInAnotherWayButtonState) {
        this.bannerState = bannerState;
        this.isGovLogin = isGovLogin;
        this.emailMagicLinkButtonState = emailMagicLinkButtonState;
        this.logInAnotherWayButtonState = logInAnotherWayButtonState;
    }

    /**
     * Bit 0 of i keeps the old bannerState in place of the argument. emailMagicLinkButtonState
     * always takes progressButtonUiState, and isGovLogin and logInAnotherWayButtonState are always
     * copied. With i = 1 only the email button changes; with i = 0 the banner changes too.
     */
    public static MagicLandeViaScreenUiState copy$default(MagicLandeViaScreenUiState magicLandeViaScreenUiState, BannerState bannerState, ProgressButtonUiState progressButtonUiState, int i) {
        if ((i & 1) != 0) {
            bannerState = magicLandeViaScreenUiState.bannerState;
        }
        BannerState bannerState2 = bannerState;
        boolean z = magicLandeViaScreenUiState.isGovLogin;
        ProgressButtonUiState logInAnotherWayButtonState = magicLandeViaScreenUiState.logInAnotherWayButtonState;
        magicLandeViaScreenUiState.getClass();
        return new MagicLandeViaScreenUiState(bannerState2, z, progressButtonUiState, logInAnotherWayButtonState);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MagicLandeViaScreenUiState)) {
                return false;
            }
            MagicLandeViaScreenUiState magicLandeViaScreenUiState = (MagicLandeViaScreenUiState) obj;
            // The fields of this instance are dereferenced directly, so a null bannerState or
            // button state here throws NullPointerException rather than returning false.
            if (!this.bannerState.equals(magicLandeViaScreenUiState.bannerState) || this.isGovLogin != magicLandeViaScreenUiState.isGovLogin || !this.emailMagicLinkButtonState.equals(magicLandeViaScreenUiState.emailMagicLinkButtonState) || !this.logInAnotherWayButtonState.equals(magicLandeViaScreenUiState.logInAnotherWayButtonState)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The bannerState hash times 31 is mixed with isGovLogin. The email button hash is then
        // added, that sum is multiplied by 31, and the log-in button hash is added last.
        int flagsCopy = HashHelpers.mixBoolean(this.bannerState.hashCode() * 31, 31, this.isGovLogin);
        return this.logInAnotherWayButtonState.hashCode() + ((this.emailMagicLinkButtonState.hashCode() + flagsCopy) * 31);
    }

    public final String toString() {
        return "MagicLandeViaScreenUiState(bannerState=" + this.bannerState + ", isGovLogin=" + this.isGovLogin + ", emailMagicLinkButtonState=" + this.emailMagicLinkButtonState + ", logInAnotherWayButtonState=" + this.logInAnotherWayButtonState + ")";
    }
}
