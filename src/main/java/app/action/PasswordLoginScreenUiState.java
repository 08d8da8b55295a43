/*
 * Immutable snapshot of the password login screen, holding its banner, texts, two flags and three
 * progress-button states. copy gives Kotlin-style optional arguments: each mask bit chooses
 * between the original's field and the supplied value. equals compares every field, hashCode folds
 * them into a 31-based chain, and toString lists them in declaration order.
 */
package app.action;

import app.accesspoints2.StringBuilderHelper;
import app.expandable.BannerState;
import app.expandable.ProgressButtonUiState;
import app.strings.AlertMessage;
import app.strings.UiState;
import support.HashHelpers;

public final class PasswordLoginScreenUiState implements UiState {

    public final BannerState bannerState;
    public final AlertMessage errorText;
    public final boolean isGovLogin;
    public final AlertMessage organizationName;
    public final boolean isInputEnabled;
    public final ProgressButtonUiState logInButtonUiState;
    public final ProgressButtonUiState forgotPasswordButtonUiState;
    public final ProgressButtonUiState otherWaysToLoginButtonState;

    public PasswordLoginScreenUiState(BannerState bannerState, AlertMessage errorText, boolean isGovLogin, AlertMessage organizationName, boolean isInputEnabled, ProgressButtonUiState logInButtonUiState, ProgressButtonUiState forgotPasswordButtonUiState, ProgressButtonUiState otherWaysToLoginButtonState) {
        this.bannerState = bannerState;
        this.errorText = errorText;
        this.isGovLogin = isGovLogin;
        this.organizationName = organizationName;
        this.isInputEnabled = isInputEnabled;
        this.logInButtonUiState = logInButtonUiState;
        this.forgotPasswordButtonUiState = forgotPasswordButtonUiState;
        this.otherWaysToLoginButtonState = otherWaysToLoginButtonState;
    }

    /**
     * Bits 1, 2, 4 and so on up to 0x80 map to the fields in declaration order. A set bit keeps
     * the original's value and a clear bit takes the argument. For example, mask 0xFD clears only
     * bit 2, giving a copy that differs only in errorText, while mask 0 takes every value from the
     * arguments.
     */
    public static PasswordLoginScreenUiState copy(
            PasswordLoginScreenUiState passwordLoginScreenUiState,
            BannerState bannerState,
            AlertMessage errorText,
            boolean isGovLogin,
            AlertMessage organizationName,
            boolean isInputEnabled,
            ProgressButtonUiState logInButtonUiState,
            ProgressButtonUiState forgotPasswordButtonUiState,
            ProgressButtonUiState otherWaysToLoginButtonState,
            int mask
    ) {
        BannerState bannerState2;
        AlertMessage alertMessage2;

        if ((mask & 1) != 0) {
            bannerState2 = passwordLoginScreenUiState.bannerState;
        } else {
            bannerState2 = bannerState;
        }
        if ((mask & 2) != 0) {
            alertMessage2 = passwordLoginScreenUiState.errorText;
        } else {
            alertMessage2 = errorText;
        }
        boolean z2 = (mask & 4) != 0
                ? passwordLoginScreenUiState.isGovLogin
                : isGovLogin;

        AlertMessage alertMessage4 = (mask & 8) != 0
                ? passwordLoginScreenUiState.organizationName
                : organizationName;

        boolean z4 = (mask & 16) != 0
                ? passwordLoginScreenUiState.isInputEnabled
                : isInputEnabled;

        ProgressButtonUiState progressButtonUiState = (mask & 32) != 0
                ? passwordLoginScreenUiState.logInButtonUiState
                : logInButtonUiState;

        ProgressButtonUiState progressButtonUiState2 = (mask & 64) != 0
                ? passwordLoginScreenUiState.forgotPasswordButtonUiState
                : forgotPasswordButtonUiState;

        ProgressButtonUiState progressButtonUiState3 = (mask & 0x80) != 0
                ? passwordLoginScreenUiState.otherWaysToLoginButtonState
                : otherWaysToLoginButtonState;

        // With mask 0 the original is never read above, so this call is what rejects a null
        // original.
        passwordLoginScreenUiState.getClass();
        return new PasswordLoginScreenUiState(
                bannerState2,
                alertMessage2,
                z2,
                alertMessage4,
                z4,
                progressButtonUiState,
                progressButtonUiState2,
                progressButtonUiState3
        );
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordLoginScreenUiState)) {
            return false;
        }
        PasswordLoginScreenUiState passwordLoginScreenUiState = (PasswordLoginScreenUiState) obj;
        // Every reference field is dereferenced, so none may be null; the two booleans are
        // compared with ==.
        return this.bannerState.equals(passwordLoginScreenUiState.bannerState) && this.errorText.equals(passwordLoginScreenUiState.errorText) && this.isGovLogin == passwordLoginScreenUiState.isGovLogin && this.organizationName.equals(passwordLoginScreenUiState.organizationName) && this.isInputEnabled == passwordLoginScreenUiState.isInputEnabled && this.logInButtonUiState.equals(passwordLoginScreenUiState.logInButtonUiState) && this.forgotPasswordButtonUiState.equals(passwordLoginScreenUiState.forgotPasswordButtonUiState) && this.otherWaysToLoginButtonState.equals(passwordLoginScreenUiState.otherWaysToLoginButtonState);
    }

    @Override
    public final int hashCode() {
        // bannerState times 31 seeds the chain. errorText and organizationName are mixed in by
        // StringBuilderHelper.hashField, and the two booleans by HashHelpers.mixBoolean. Then the
        // logIn and forgotPassword hashes are each added and the sum is multiplied by 31, and the
        // otherWays hash is added last without multiplying.
        return this.otherWaysToLoginButtonState.hashCode() + ((this.forgotPasswordButtonUiState.hashCode() + ((this.logInButtonUiState.hashCode() + HashHelpers.mixBoolean(StringBuilderHelper.hashField(this.organizationName, HashHelpers.mixBoolean(StringBuilderHelper.hashField(this.errorText, this.bannerState.hashCode() * 31, 31), 31, this.isGovLogin), 31), 31, this.isInputEnabled)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PasswordLoginScreenUiState(bannerState=" + this.bannerState + ", errorText=" + this.errorText + ", isGovLogin=" + this.isGovLogin + ", organizationName=" + this.organizationName + ", isInputEnabled=" + this.isInputEnabled + ", logInButtonUiState=" + this.logInButtonUiState + ", forgotPasswordButtonUiState=" + this.forgotPasswordButtonUiState + ", otherWaysToLoginButtonState=" + this.otherWaysToLoginButtonState + ")";
    }

}
