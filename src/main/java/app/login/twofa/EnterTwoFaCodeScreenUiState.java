/*
 * Immutable state of the two-factor code screen, with data-class style copy, equals, hashCode and
 * toString. copy builds a new instance field by field under a mask. equals and hashCode cover all
 * seven fields, and toString lists them in declaration order.
 */
package app.login.twofa;

import app.expandable.BannerState;
import app.expandable.ProgressButtonUiState;
import app.strings.AlertMessage;
import app.strings.UiState;

public final class EnterTwoFaCodeScreenUiState implements UiState {
    public final BannerState bannerState;
    public final AlertMessage errorText;
    public final boolean isGovLogin;
    public final boolean isSmsEnabled;
    public final ProgressButtonUiState logInButtonUiState;
    public final ProgressButtonUiState sendCodeButtonUiState;
    public final boolean isInputEnabled;

    public EnterTwoFaCodeScreenUiState(BannerState bannerState, AlertMessage alertMessage, boolean isGovLogin, boolean isSmsEnabled, ProgressButtonUiState progressButtonUiState, ProgressButtonUiState progressButtonUiState2, boolean isInputEnabled) {
        this.bannerState = bannerState;
        this.errorText = alertMessage;
        this.isGovLogin = isGovLogin;
        this.isSmsEnabled = isSmsEnabled;
        this.logInButtonUiState = progressButtonUiState;
        this.sendCodeButtonUiState = progressButtonUiState2;
        this.isInputEnabled = isInputEnabled;
    }

    /**
     * A set mask bit keeps the original field and a clear bit takes the argument: bit 1 is
     * bannerState, 2 errorText, 4 isGovLogin, 8 isSmsEnabled, 16 logInButtonUiState, 32
     * sendCodeButtonUiState and 64 isInputEnabled. E.g. mask 126 replaces only bannerState, mask
     * 127 returns an equal copy and mask 0 uses every argument.
     */
    public static EnterTwoFaCodeScreenUiState copy(EnterTwoFaCodeScreenUiState enterTwoFaCodeScreenUiState, BannerState bannerState, AlertMessage alertMessage, boolean isGovLogin, boolean isSmsEnabled, ProgressButtonUiState progressButtonUiState, ProgressButtonUiState progressButtonUiState2, boolean isInputEnabled, int mask) {
        BannerState bannerState2 = (mask & 1) != 0 ? enterTwoFaCodeScreenUiState.bannerState : bannerState;
        AlertMessage alertMessage2 = (mask & 2) != 0 ? enterTwoFaCodeScreenUiState.errorText : alertMessage;
        boolean isGovLogin2 = (mask & 4) != 0 ? enterTwoFaCodeScreenUiState.isGovLogin : isGovLogin;
        boolean isSmsEnabled2 = (mask & 8) != 0 ? enterTwoFaCodeScreenUiState.isSmsEnabled : isSmsEnabled;
        ProgressButtonUiState progressButtonUiState3 = (mask & 16) != 0 ? enterTwoFaCodeScreenUiState.logInButtonUiState : progressButtonUiState;
        ProgressButtonUiState progressButtonUiState4 = (mask & 32) != 0 ? enterTwoFaCodeScreenUiState.sendCodeButtonUiState : progressButtonUiState2;
        boolean isInputEnabled2 = (mask & 64) != 0 ? enterTwoFaCodeScreenUiState.isInputEnabled : isInputEnabled;
        return new EnterTwoFaCodeScreenUiState(bannerState2, alertMessage2, isGovLogin2, isSmsEnabled2, progressButtonUiState3, progressButtonUiState4, isInputEnabled2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only an EnterTwoFaCodeScreenUiState gets past this check.
        if (!(obj instanceof EnterTwoFaCodeScreenUiState)) {
            return false;
        }
        EnterTwoFaCodeScreenUiState enterTwoFaCodeScreenUiState = (EnterTwoFaCodeScreenUiState) obj;
        // The four object fields are compared by calling equals on this instance's values, so
        // those must be non-null; the booleans compare by value.
        return this.bannerState.equals(enterTwoFaCodeScreenUiState.bannerState) && this.errorText.equals(enterTwoFaCodeScreenUiState.errorText) && this.isGovLogin == enterTwoFaCodeScreenUiState.isGovLogin && this.isSmsEnabled == enterTwoFaCodeScreenUiState.isSmsEnabled && this.logInButtonUiState.equals(enterTwoFaCodeScreenUiState.logInButtonUiState) && this.sendCodeButtonUiState.equals(enterTwoFaCodeScreenUiState.sendCodeButtonUiState) && this.isInputEnabled == enterTwoFaCodeScreenUiState.isInputEnabled;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, errorText through
        // StringBuilderHelper.t and the two middle booleans through mixBoolean. The isInputEnabled
        // hash is added last without being multiplied. Every field that equals compares feeds the
        // hash.
        return Boolean.hashCode(this.isInputEnabled) + ((this.sendCodeButtonUiState.hashCode() + ((this.logInButtonUiState.hashCode() + support.HashHelpers.mixBoolean(support.HashHelpers.mixBoolean(app.accesspoints2.StringBuilderHelper.t(this.errorText, this.bannerState.hashCode() * 31, 31), 31, this.isGovLogin), 31, this.isSmsEnabled)) * 31)) * 31);
    }

    public final String toString() {
        // Produces e.g. EnterTwoFaCodeScreenUiState(bannerState=..., errorText=...,
        // isGovLogin=true, ..., isInputEnabled=false).
        StringBuilder sb = new StringBuilder("EnterTwoFaCodeScreenUiState(bannerState=");
        sb.append(this.bannerState);
        sb.append(", errorText=");
        sb.append(this.errorText);
        sb.append(", isGovLogin=");
        sb.append(this.isGovLogin).append(", isSmsEnabled=").append(this.isSmsEnabled).append(", logInButtonUiState=");
        sb.append(this.logInButtonUiState);
        sb.append(", sendCodeButtonUiState=");
        sb.append(this.sendCodeButtonUiState);
        sb.append(", isInputEnabled=");
        return sb.append(this.isInputEnabled).append(")").toString();
    }
}
