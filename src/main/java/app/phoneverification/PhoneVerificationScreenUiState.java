/*
 * Immutable snapshot of the phone verification screen, with value-style equality, hashing, text
 * output and a masked copy helper. copy$default builds a new state that takes each field either
 * from its argument or from the source, driven by one bit per field in field order.
 */
package app.phoneverification;


import app.expandable.BannerState;
import app.expandable.ProgressButtonUiState;

import app.strings.AlertMessage;
import app.strings.DynamicString;
import app.strings.UiState;

import app.accesspoints2.StringBuilderHelper;

import support.HashHelpers;

/**
 * All reference fields are read through equals and hashCode directly, so they are expected to be
 * non-null.
 */
public final class PhoneVerificationScreenUiState implements UiState {
	public final BannerState bannerState;
	public final AlertMessage errorText;
	public final boolean isGovLogin;
	public final AlertMessage phoneNumberLastFourDigits;
	public final ProgressButtonUiState nextButtonUiState;
	public final ProgressButtonUiState sendNewCodeButtonUiState;
	public final boolean isInputEnabled;

	public PhoneVerificationScreenUiState(BannerState bannerState, AlertMessage alertMessage, boolean z, AlertMessage alertMessage2, ProgressButtonUiState progressButtonUiState, ProgressButtonUiState progressButtonUiState2, boolean z2) {
		this.bannerState = bannerState;
		this.errorText = alertMessage;
		this.isGovLogin = z;
		this.phoneNumberLastFourDigits = alertMessage2;
		this.nextButtonUiState = progressButtonUiState;
		this.sendNewCodeButtonUiState = progressButtonUiState2;
		this.isInputEnabled = z2;
	}

	/**
	 * Bit 1 selects bannerState, 2 errorText, 4 isGovLogin, 8 phoneNumberLastFourDigits, 16
	 * nextButtonUiState, 32 sendNewCodeButtonUiState and 64 isInputEnabled, and a set bit keeps
	 * the source's value. With i = 125 every bit except 2 is set, so only errorText comes from the
	 * argument.
	 */
	public static PhoneVerificationScreenUiState copy$default(PhoneVerificationScreenUiState phoneVerificationScreenUiState, BannerState bannerState, AlertMessage alertMessage, boolean z, DynamicString dynamicString, ProgressButtonUiState progressButtonUiState, ProgressButtonUiState progressButtonUiState2, boolean z2, int i) {
		// The fourth argument is typed DynamicString but stored as an AlertMessage, so this helper
		// only accepts a DynamicString for phoneNumberLastFourDigits.
		AlertMessage alertMessage2 = dynamicString;
		if ((i & 1) != 0) bannerState = phoneVerificationScreenUiState.bannerState;
		if ((i & 2) != 0) alertMessage = phoneVerificationScreenUiState.errorText;
		if ((i & 4) != 0) z = phoneVerificationScreenUiState.isGovLogin;
		if ((i & 8) != 0)
			alertMessage2 = phoneVerificationScreenUiState.phoneNumberLastFourDigits;
		if ((i & 16) != 0)
			progressButtonUiState = phoneVerificationScreenUiState.nextButtonUiState;
		if ((i & 32) != 0)
			progressButtonUiState2 = phoneVerificationScreenUiState.sendNewCodeButtonUiState;
		if ((i & 64) != 0) z2 = phoneVerificationScreenUiState.isInputEnabled;
		phoneVerificationScreenUiState.getClass();
		return new PhoneVerificationScreenUiState(bannerState, alertMessage, z, alertMessage2, progressButtonUiState, progressButtonUiState2, z2);
	}

	@Override
	public final boolean equals(Object obj) {
		// Identity returns true at once. Otherwise the other object must be this class and match
		// on all seven fields, with booleans compared by == and the rest by equals.
		if (this != obj) {
			if (obj instanceof PhoneVerificationScreenUiState) {
				PhoneVerificationScreenUiState phoneVerificationScreenUiState = (PhoneVerificationScreenUiState) obj;
				if (this.bannerState.equals(phoneVerificationScreenUiState.bannerState) && this.errorText.equals(phoneVerificationScreenUiState.errorText) && this.isGovLogin == phoneVerificationScreenUiState.isGovLogin && this.phoneNumberLastFourDigits.equals(phoneVerificationScreenUiState.phoneNumberLastFourDigits) && this.nextButtonUiState.equals(phoneVerificationScreenUiState.nextButtonUiState) && this.sendNewCodeButtonUiState.equals(phoneVerificationScreenUiState.sendNewCodeButtonUiState) && this.isInputEnabled == phoneVerificationScreenUiState.isInputEnabled) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in declaration order with multiplier 31, and they are the same fields
		// that equals compares, so equal states hash alike. isInputEnabled is added last through
		// Boolean.hashCode, which gives 1231 for true and 1237 for false.
		return Boolean.hashCode(this.isInputEnabled) + ((this.sendNewCodeButtonUiState.hashCode() + ((this.nextButtonUiState.hashCode() + StringBuilderHelper.addHash(this.phoneNumberLastFourDigits, HashHelpers.mixBoolean(StringBuilderHelper.addHash(this.errorText, this.bannerState.hashCode() * 31, 31), 31, this.isGovLogin), 31)) * 31)) * 31);
	}

	@Override
	public final String toString() {
		// The output lists the fields in declaration order as name=value pairs.
		StringBuilder sb = new StringBuilder("PhoneVerificationScreenUiState(bannerState=");
		sb.append(this.bannerState);
		sb.append(", errorText=");
		sb.append(this.errorText);
		sb.append(", isGovLogin=");
		sb.append(this.isGovLogin);
		sb.append(", phoneNumberLastFourDigits=");
		sb.append(this.phoneNumberLastFourDigits);
		sb.append(", nextButtonUiState=");
		sb.append(this.nextButtonUiState);
		sb.append(", sendNewCodeButtonUiState=");
		sb.append(this.sendNewCodeButtonUiState);
		sb.append(", isInputEnabled=");
		return sb.append(this.isInputEnabled).append(")").toString();
	}
}
