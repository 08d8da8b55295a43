/*
 * Holds every value the Enter Email screen shows: the banner, the email and error text, the login
 * mode, debug visibility, the states of the Next and Debug buttons, input enabling and the two
 * dialog states. Instances never change. An update goes through copy$default, which builds a new
 * instance and takes each field either from the old state or from an argument, as a bit mask
 * decides. equals and hashCode both cover all ten fields, so states with equal parts compare and
 * hash the same.
 */
package app.login;

import app.accesspoints2.StringBuilderHelper;
import app.expandable.BannerState;
import app.expandable.GovLoginAcknowledgementBottomSheetState;
import app.expandable.ProgressButtonUiState;
import app.strings.AlertMessage;
import app.strings.UiState;
import hashing.BuilderHelper;

/**
 * Immutable class representing the state of the UI for the Enter Email screen.
 *
 * bannerState: the state of the banner.
 * email: the email input field state.
 * errorText: the error message displayed for invalid email input.
 * loginIntentState: the login intent of the screen.
 * showDebug: whether the debug controls are shown.
 * nextButtonUiState: the UI state of the "Next" button.
 * debugButtonState: the UI state of the Debug button.
 * isInputEnabled: whether the email input is enabled.
 * govLoginAcknowledgementDialogState: the state of the gov login acknowledgement dialog.
 * logoutDialogState: the state of the logout dialog.
 */
public final class EnterEmailScreenUiState implements UiState {
    public final BannerState bannerState;
    public final AlertMessage email;
    public final AlertMessage errorText;
    /**
     * The login mode. EnterEmailViewModel chooses the network environment from it when a valid
     * email is submitted.
     */
    public final LoginScreen loginIntentState;
    public final boolean showDebug;
    public final ProgressButtonUiState nextButtonUiState;
    public final ProgressButtonUiState debugButtonState;
    /**
     * The view model sets this to false while Next is being processed and back to true when
     * validation fails.
     */
    public final boolean isInputEnabled;
    public final GovLoginAcknowledgementBottomSheetState govLoginAcknowledgementDialogState;
    public final LogoutDialogState logoutDialogState;

    public EnterEmailScreenUiState(BannerState bannerState, AlertMessage email, AlertMessage errorText,
            LoginScreen loginIntentState, boolean showDebug, ProgressButtonUiState nextButtonUiState,
            ProgressButtonUiState debugButtonState, boolean isInputEnabled,
            GovLoginAcknowledgementBottomSheetState govLoginAcknowledgementDialogState,
            LogoutDialogState logoutDialogState) {
        this.bannerState = bannerState;
        this.email = email;
        this.errorText = errorText;
        this.loginIntentState = loginIntentState;
        this.showDebug = showDebug;
        this.nextButtonUiState = nextButtonUiState;
        this.debugButtonState = debugButtonState;
        this.isInputEnabled = isInputEnabled;
        this.govLoginAcknowledgementDialogState = govLoginAcknowledgementDialogState;
        this.logoutDialogState = logoutDialogState;
    }

    // The email is always taken from the source state; bits of mask select which other fields keep their old value.
    public static EnterEmailScreenUiState copy$default(EnterEmailScreenUiState state, BannerState bannerState,
            AlertMessage errorText, LoginScreen loginIntentState, boolean showDebug,
            ProgressButtonUiState nextButtonUiState, ProgressButtonUiState debugButtonState, boolean isInputEnabled,
            GovLoginAcknowledgementBottomSheetState govLoginAcknowledgementDialogState,
            LogoutDialogState logoutDialogState, int mask) {
        // A set bit keeps the old value and a clear bit takes the argument. Bit 1 is bannerState,
        // 4 errorText, 8 loginIntentState, 0x10 showDebug, 0x20 nextButtonUiState, 0x40
        // debugButtonState, 0x80 isInputEnabled, 0x100 the gov dialog and 0x200 the logout dialog.
        // Bit 2 is never tested. For example, mask 1019 is 0x3FB, which clears only bit 4, so only
        // errorText is replaced. Any object argument whose bit is clear must be non-null, because
        // equals and hashCode dereference every field.
        BannerState newBannerState = (mask & 1) != 0 ? state.bannerState : bannerState;
        AlertMessage newEmail = state.email;
        AlertMessage newErrorText = (mask & 4) != 0 ? state.errorText : errorText;
        LoginScreen newLoginIntentState = (mask & 8) != 0 ? state.loginIntentState : loginIntentState;
        boolean newShowDebug = (mask & 0x10) != 0 ? state.showDebug : showDebug;
        ProgressButtonUiState newNextButtonUiState = (mask & 0x20) != 0 ? state.nextButtonUiState : nextButtonUiState;
        ProgressButtonUiState newDebugButtonState = (mask & 0x40) != 0 ? state.debugButtonState : debugButtonState;
        boolean newIsInputEnabled = (mask & 0x80) != 0 ? state.isInputEnabled : isInputEnabled;
        GovLoginAcknowledgementBottomSheetState newGovDialogState =
                (mask & 0x100) != 0 ? state.govLoginAcknowledgementDialogState : govLoginAcknowledgementDialogState;
        LogoutDialogState newLogoutDialogState = (mask & 0x200) != 0 ? state.logoutDialogState : logoutDialogState;
        return new EnterEmailScreenUiState(newBannerState, newEmail, newErrorText, newLoginIntentState, newShowDebug,
                newNextButtonUiState, newDebugButtonState, newIsInputEnabled, newGovDialogState, newLogoutDialogState);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise every field must match: the two booleans by ==
        // and the rest by equals.
        if (this != other) {
            if (other instanceof EnterEmailScreenUiState) {
                EnterEmailScreenUiState state = (EnterEmailScreenUiState) other;
                if (bannerState.equals(state.bannerState) && email.equals(state.email)
                        && errorText.equals(state.errorText) && loginIntentState.equals(state.loginIntentState)
                        && showDebug == state.showDebug && nextButtonUiState.equals(state.nextButtonUiState)
                        && debugButtonState.equals(state.debugButtonState) && isInputEnabled == state.isInputEnabled
                        && govLoginAcknowledgementDialogState.equals(state.govLoginAcknowledgementDialogState)
                        && logoutDialogState.equals(state.logoutDialogState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, passing the booleans through
        // BuilderHelper.combine. Because it reads the same ten fields as equals, equal states hash
        // alike.
        int result = bannerState.hashCode() * 31;
        result = StringBuilderHelper.hashCombine(email, result, 31);
        result = StringBuilderHelper.hashCombine(errorText, result, 31);
        result = BuilderHelper.combine((loginIntentState.hashCode() + result) * 31, 31, showDebug);
        result = (nextButtonUiState.hashCode() + result) * 31;
        result = BuilderHelper.combine((debugButtonState.hashCode() + result) * 31, 31, isInputEnabled);
        result = (govLoginAcknowledgementDialogState.hashCode() + result) * 31;
        return logoutDialogState.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "EnterEmailScreenUiState(bannerState=" + bannerState + ", email=" + email + ", errorText=" + errorText
                + ", loginIntentState=" + loginIntentState + ", showDebug=" + showDebug + ", nextButtonUiState="
                + nextButtonUiState + ", debugButtonState=" + debugButtonState + ", isInputEnabled=" + isInputEnabled
                + ", govLoginAcknowledgementDialogState=" + govLoginAcknowledgementDialogState
                + ", logoutDialogState=" + logoutDialogState + ")";
    }
}
