/*
 * Immutable ui state for the organization name screen: a banner, error text, two flags, the next
 * and email list button states, and the confirmation dialog state. copy builds a changed instance
 * from a bitmask, and equals, hashCode and toString cover all seven fields.
 */
package app.organization;

import app.expandable.BannerState;
import app.expandable.ProgressButtonUiState;

public final class EnterOrganizationNameScreenUiState implements app.strings.UiState {
    public final BannerState bannerState;
    public final app.strings.AlertMessage errorText;
    public final boolean isGovLogin;
    public final boolean isInputEnabled;
    public final ProgressButtonUiState nextButtonUiState;
    public final ProgressButtonUiState emailListButtonUiState;
    public final RequestOrganizationListConfirmationDialogState requestOrganizationListConfirmationDialogState;

    /**
     * Each set bit of i keeps the existing field and each clear bit takes the argument. The bits
     * are 1 banner, 2 errorText, 4 isGovLogin, 8 isInputEnabled, 16 nextButtonUiState, 32
     * emailListButtonUiState and 64 dialog state. Example: i = 119 (every bit except 8) returns a
     * copy where only isInputEnabled comes from z1.
     */
    public static EnterOrganizationNameScreenUiState copy(EnterOrganizationNameScreenUiState enterOrganizationNameScreenUiState, BannerState bannerState, app.strings.AlertMessage alertMessage, boolean z, boolean z1, ProgressButtonUiState progressButtonUiState, ProgressButtonUiState progressButtonUiState1, RequestOrganizationListConfirmationDialogState requestOrganizationListConfirmationDialogState, int i) {
        BannerState bannerState2 = (i & 1) != 0 ? enterOrganizationNameScreenUiState.bannerState : bannerState;
        app.strings.AlertMessage alertMessage2 = (i & 2) != 0 ? enterOrganizationNameScreenUiState.errorText : alertMessage;
        boolean z2 = (i & 4) != 0 ? enterOrganizationNameScreenUiState.isGovLogin : z;
        boolean z3 = (i & 8) != 0 ? enterOrganizationNameScreenUiState.isInputEnabled : z1;
        ProgressButtonUiState progressButtonUiState2 = (i & 16) != 0 ? enterOrganizationNameScreenUiState.nextButtonUiState : progressButtonUiState;
        ProgressButtonUiState progressButtonUiState3 = (i & 32) != 0 ? enterOrganizationNameScreenUiState.emailListButtonUiState : progressButtonUiState1;
        RequestOrganizationListConfirmationDialogState requestOrganizationListConfirmationDialogState2 = (i & 64) != 0 ? enterOrganizationNameScreenUiState.requestOrganizationListConfirmationDialogState : requestOrganizationListConfirmationDialogState;
        // Null check of the source state, done after its fields were read.
        enterOrganizationNameScreenUiState.getClass();
        return new EnterOrganizationNameScreenUiState(bannerState2, alertMessage2, z2, z3, progressButtonUiState2, progressButtonUiState3, requestOrganizationListConfirmationDialogState2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterOrganizationNameScreenUiState)) {
            return false;
        }
        EnterOrganizationNameScreenUiState enterOrganizationNameScreenUiState = (EnterOrganizationNameScreenUiState) obj;
        // Every field is compared: the reference fields with equals and the two booleans with ==.
        return this.bannerState.equals(enterOrganizationNameScreenUiState.bannerState) && this.errorText.equals(enterOrganizationNameScreenUiState.errorText) && this.isGovLogin == enterOrganizationNameScreenUiState.isGovLogin && this.isInputEnabled == enterOrganizationNameScreenUiState.isInputEnabled && this.nextButtonUiState.equals(enterOrganizationNameScreenUiState.nextButtonUiState) && this.emailListButtonUiState.equals(enterOrganizationNameScreenUiState.emailListButtonUiState) && this.requestOrganizationListConfirmationDialogState.equals(enterOrganizationNameScreenUiState.requestOrganizationListConfirmationDialogState);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, banner state first and dialog
        // state last. Helper calls handle errorText and the two booleans. States that are equal
        // under equals give equal hashes.
        return this.requestOrganizationListConfirmationDialogState.hashCode() + ((this.emailListButtonUiState.hashCode() + ((this.nextButtonUiState.hashCode() + support.HashHelpers.mixBoolean(support.HashHelpers.mixBoolean(app.accesspoints2.StringBuilderHelper.hashWith(this.errorText, this.bannerState.hashCode() * 31, 31), 31, this.isGovLogin), 31, this.isInputEnabled)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The output lists all seven fields in declaration order, from bannerState to
        // requestOrganizationListConfirmationDialogState, inside
        // EnterOrganizationNameScreenUiState(...).
        StringBuilder builder = new StringBuilder("EnterOrganizationNameScreenUiState(bannerState=");
        builder.append(this.bannerState);
        builder.append(", errorText=");
        builder.append(this.errorText);
        builder.append(", isGovLogin=");
        builder.append(this.isGovLogin).append(", isInputEnabled=").append(this.isInputEnabled).append(", nextButtonUiState=");
        return builder.append(this.nextButtonUiState).append(", emailListButtonUiState=").append(this.emailListButtonUiState)
                .append(", requestOrganizationListConfirmationDialogState=").append(this.requestOrganizationListConfirmationDialogState).append(")").toString();
    }

    /**
     * Stores the seven arguments as given, in the same order as the copy parameters.
     */
    public EnterOrganizationNameScreenUiState(BannerState bannerState, app.strings.AlertMessage alertMessage, boolean z, boolean z2, ProgressButtonUiState progressButtonUiState, ProgressButtonUiState progressButtonUiState2, RequestOrganizationListConfirmationDialogState requestOrganizationListConfirmationDialogState) {
        this.bannerState = bannerState;
        this.errorText = alertMessage;
        this.isGovLogin = z;
        this.isInputEnabled = z2;
        this.nextButtonUiState = progressButtonUiState;
        this.emailListButtonUiState = progressButtonUiState2;
        this.requestOrganizationListConfirmationDialogState = requestOrganizationListConfirmationDialogState;
    }
}
