/*
 * Immutable snapshot of the magic-link login screen: the title, whether the login is a government
 * one, and the banner, acknowledgement-sheet and logout-dialog states. copy derives a new
 * snapshot, taking each field from either an existing state or an argument as a bit mask selects.
 * equals and hashCode cover all five fields.
 */
package app.auth;

import app.login.LogoutDialogState;
import app.strings.AlertMessage;
import app.strings.FormattedText;
import app.strings.UiState;
import app.expandable.BannerState;
import app.expandable.GovLoginAcknowledgementBottomSheetState;
import hashing.BuilderHelper;

/**
 * Every object field must be non-null, because equals and hashCode dereference each one.
 */
public final class MagicLinkLoginUiState implements UiState {
   public final AlertMessage title;
   public final boolean isGovLogin;
   public final BannerState bannerState;
   public final GovLoginAcknowledgementBottomSheetState govLoginAcknowledgementDialogState;
   public final LogoutDialogState logoutDialogState;

   public MagicLinkLoginUiState(AlertMessage title, boolean isGovLogin, BannerState bannerState, GovLoginAcknowledgementBottomSheetState govLoginAcknowledgementDialogState, LogoutDialogState logoutDialogState) {
      this.title = title;
      this.isGovLogin = isGovLogin;
      this.bannerState = bannerState;
      this.govLoginAcknowledgementDialogState = govLoginAcknowledgementDialogState;
      this.logoutDialogState = logoutDialogState;
   }

   // Each set bit of the mask keeps the corresponding value of the given state.
   public static MagicLinkLoginUiState copy(MagicLinkLoginUiState state, FormattedText title, boolean isGovLogin, BannerState bannerState, GovLoginAcknowledgementBottomSheetState govLoginAcknowledgementDialogState, LogoutDialogState logoutDialogState, int mask) {
      // The bits are 1 title, 2 isGovLogin, 4 bannerState, 8 dialog state and 16 logout state. For
      // example, mask 29 (1+4+8+16) keeps everything except isGovLogin, so only the isGovLogin
      // argument is read, and the others may even be null.
      AlertMessage newTitle = (mask & 1) != 0 ? state.title : title;
      boolean newIsGovLogin = (mask & 2) != 0 ? state.isGovLogin : isGovLogin;
      BannerState newBannerState = (mask & 4) != 0 ? state.bannerState : bannerState;
      GovLoginAcknowledgementBottomSheetState newDialogState = (mask & 8) != 0 ? state.govLoginAcknowledgementDialogState : govLoginAcknowledgementDialogState;
      LogoutDialogState newLogoutDialogState = (mask & 16) != 0 ? state.logoutDialogState : logoutDialogState;
      // Mask 0 builds the state entirely from the arguments; mask 31 copies every field of the
      // given state.
      return new MagicLinkLoginUiState(newTitle, newIsGovLogin, newBannerState, newDialogState, newLogoutDialogState);
   }

   @Override
   public String toString() {
      // Lists all five fields in declaration order.
      return "MagicLinkLoginScreenUiState(title=" + this.title + ", isGovLogin=" + this.isGovLogin + ", bannerState=" + this.bannerState + ", govLoginAcknowledgementDialogState=" + this.govLoginAcknowledgementDialogState + ", logoutDialogState=" + this.logoutDialogState + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order, multiplying by 31 between steps. The boolean goes
      // in through combine, and logoutDialogState is added last without a final multiply.
      int partial = BuilderHelper.combine(this.title.hashCode() * 31, 31, this.isGovLogin);
      int withBanner = (this.bannerState.hashCode() + partial) * 31;
      int withDialog = (this.govLoginAcknowledgementDialogState.hashCode() + withBanner) * 31;
      return this.logoutDialogState.hashCode() + withDialog;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MagicLinkLoginUiState) {
            MagicLinkLoginUiState that = (MagicLinkLoginUiState)other;
            // isGovLogin is a primitive and is compared with !=; the other fields use equals and
            // are dereferenced directly.
            if (!this.title.equals(that.title) || this.isGovLogin != that.isGovLogin || !this.bannerState.equals(that.bannerState) || !this.govLoginAcknowledgementDialogState.equals(that.govLoginAcknowledgementDialogState) || !this.logoutDialogState.equals(that.logoutDialogState)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }
}
