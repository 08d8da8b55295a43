/*
 * Immutable state for the password reset screen: a banner, an error text for each of the two input
 * lines, whether input is enabled, and the continue button's state. copy builds a changed instance
 * from a bit mask. equals compares all five fields; hashCode and toString also cover them, and
 * each adds a fixed false.
 */
package app.resetpassword;

import app.expandable.BannerState;
import app.expandable.ProgressButtonUiState;

import app.strings.AlertMessage;
import app.strings.UiState;

import app.accesspoints2.StringBuilderHelper;

import support.HashHelpers;

public final class PasswordResetScreenUiState implements UiState {
    public final BannerState bannerState;
    public final ProgressButtonUiState continueButtonUiState;
    public final AlertMessage bottomLineErrorText;
    public final boolean isInputEnabled;
    public final AlertMessage topLineErrorText;

    /**
     * No argument is checked here. equals and hashCode call methods on bannerState, both error
     * texts and continueButtonUiState, so those must be non-null.
     */
    public PasswordResetScreenUiState(BannerState bannerState, AlertMessage topLineErrorText, AlertMessage bottomLineErrorText, boolean isInputEnabled, ProgressButtonUiState progressButtonUiState) {
        this.bannerState = bannerState;
        this.topLineErrorText = topLineErrorText;
        this.bottomLineErrorText = bottomLineErrorText;
        this.isInputEnabled = isInputEnabled;
        this.continueButtonUiState = progressButtonUiState;
    }

    /**
     * A set bit in i keeps the old field and a clear bit takes the argument: 1 banner, 2 top
     * error, 4 bottom error, 16 input enabled, 32 button. Bit 8 is not read. For example, i = 61
     * keeps everything except topLineErrorText, which comes from alertMessage.
     */
    public static PasswordResetScreenUiState copy(PasswordResetScreenUiState passwordResetScreenUiState, BannerState bannerState, AlertMessage alertMessage, AlertMessage alertMessage2, boolean z, ProgressButtonUiState progressButtonUiState, int i) {
        BannerState bannerState2 = (i & 1) != 0 ? passwordResetScreenUiState.bannerState : bannerState;
        AlertMessage alertMessage3 = (i & 2) != 0 ? passwordResetScreenUiState.topLineErrorText : alertMessage;
        AlertMessage alertMessage4 = (i & 4) != 0 ? passwordResetScreenUiState.bottomLineErrorText : alertMessage2;
        // Throws NullPointerException for a null source here, even when i is 0 and no old field
        // was read.
        passwordResetScreenUiState.getClass();
        boolean z2 = (i & 16) != 0 ? passwordResetScreenUiState.isInputEnabled : z;
        ProgressButtonUiState progressButtonUiState2 = (i & 32) != 0 ? passwordResetScreenUiState.continueButtonUiState : progressButtonUiState;
        passwordResetScreenUiState.getClass();
        return new PasswordResetScreenUiState(bannerState2, alertMessage3, alertMessage4, z2, progressButtonUiState2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PasswordResetScreenUiState) {
                PasswordResetScreenUiState passwordResetScreenUiState = (PasswordResetScreenUiState) obj;
                if (this.bannerState.equals(passwordResetScreenUiState.bannerState) && this.topLineErrorText.equals(passwordResetScreenUiState.topLineErrorText) && this.bottomLineErrorText.equals(passwordResetScreenUiState.bottomLineErrorText) && this.isInputEnabled == passwordResetScreenUiState.isInputEnabled && this.continueButtonUiState.equals(passwordResetScreenUiState.continueButtonUiState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Chains the bannerState hash and the two error texts through StringBuilderHelper.t with
        // factor 31. It then mixes in a constant false and isInputEnabled through
        // HashHelpers.mixBoolean, and finally adds the hash of continueButtonUiState.
        return this.continueButtonUiState.hashCode() + HashHelpers.mixBoolean(HashHelpers.mixBoolean(StringBuilderHelper.t(this.bottomLineErrorText, StringBuilderHelper.t(this.topLineErrorText, this.bannerState.hashCode() * 31, 31), 31), 31, false), 31, this.isInputEnabled);
    }

    @Override // java.lang.Object
    public final String toString() {
        AlertMessage alertMessage = this.topLineErrorText;
        AlertMessage alertMessage2 = this.bottomLineErrorText;
        StringBuilder sb = new StringBuilder("PasswordResetScreenUiState(bannerState=");
        sb.append(this.bannerState);
        sb.append(", topLineErrorText=");
        sb.append(alertMessage);
        sb.append(", bottomLineErrorText=");
        sb.append(alertMessage2);
        // isGovLogin is always printed as false; no field holds it.
        sb.append(", isGovLogin=false, isInputEnabled=");
        sb.append(this.isInputEnabled);
        sb.append(", continueButtonUiState=");
        sb.append(this.continueButtonUiState);
        sb.append(")");
        return sb.toString();
    }
}
