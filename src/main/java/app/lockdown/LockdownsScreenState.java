/*
 * Immutable snapshot of the lockdowns screen: the visible list, a separate total count, refresh
 * and empty-search flags, and banner and bottom-sheet state. New states come from copy, which
 * takes a bit mask choosing which fields keep their old values. equals and hashCode cover all six
 * fields in the same order, so states with equal fields compare and hash alike.
 */
package app.lockdown;

import java.util.List;

import app.strings.UiState;

import app.expandable.BannerState;

import support.HashHelpers;

public final class LockdownsScreenState implements UiState {
   public final List lockdowns;
   /**
    * Stored independently of lockdowns; nothing here ties it to lockdowns.size().
    */
   public final int totalNumberOfLockdowns;
   public final boolean refreshing;
   public final boolean showEmptySearchMessage;
   public final BannerState bannerState;
   public final LockdownBottomSheetState lockdownBottomSheetState;

   public LockdownsScreenState(List lockdowns,
      int totalNumberOfLockdowns,
      boolean refreshing,
      boolean showEmptySearchMessage,
      BannerState bannerState,
      LockdownBottomSheetState lockdownBottomSheetState
   ) {
      this.lockdowns = lockdowns;
      this.totalNumberOfLockdowns = totalNumberOfLockdowns;
      this.refreshing = refreshing;
      this.showEmptySearchMessage = showEmptySearchMessage;
      this.bannerState = bannerState;
      this.lockdownBottomSheetState = lockdownBottomSheetState;
   }

   // Copies state; a set bit in mask keeps the existing value of that field.
   public static LockdownsScreenState copy(LockdownsScreenState state,
      List lockdowns,
      int totalNumberOfLockdowns,
      boolean refreshing,
      boolean showEmptySearchMessage,
      BannerState bannerState,
      LockdownBottomSheetState lockdownBottomSheetState,
      int mask
   ) {
      // Example: mask 0x3B sets every bit but 4, so copy(state, null, 0, true, false, null, null,
      // 0x3B) keeps five fields and changes only refreshing to true. Mask 0 takes every argument
      // as given.
      List newLockdowns = (mask & 1) != 0 ? state.lockdowns : lockdowns;
      int newTotal = (mask & 2) != 0 ? state.totalNumberOfLockdowns : totalNumberOfLockdowns;
      boolean newRefreshing = (mask & 4) != 0 ? state.refreshing : refreshing;
      boolean newShowEmptySearchMessage = (mask & 8) != 0 ? state.showEmptySearchMessage : showEmptySearchMessage;
      BannerState newBannerState = (mask & 0x10) != 0 ? state.bannerState : bannerState;
      LockdownBottomSheetState newSheetState = (mask & 0x20) != 0 ? state.lockdownBottomSheetState : lockdownBottomSheetState;
      // With mask 0 no field of state is read above, so this line is what makes a null state
      // throw.
      state.getClass();
      return new LockdownsScreenState(newLockdowns, newTotal, newRefreshing, newShowEmptySearchMessage, newBannerState, newSheetState);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof LockdownsScreenState) {
         LockdownsScreenState otherState = (LockdownsScreenState)other;
         // This object's lockdowns, bannerState and sheet state have equals called on them, so a
         // null in any of those throws here.
         if (!this.lockdowns.equals(otherState.lockdowns)) {
            return false;
         } else if (this.totalNumberOfLockdowns != otherState.totalNumberOfLockdowns) {
            return false;
         } else if (this.refreshing != otherState.refreshing) {
            return false;
         } else if (this.showEmptySearchMessage != otherState.showEmptySearchMessage) {
            return false;
         } else if (!this.bannerState.equals(otherState.bannerState)) {
            return false;
         } else {
            return this.lockdownBottomSheetState.equals(otherState.lockdownBottomSheetState);
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Folds fields in equals' order with multiplier 31: the count and both flags go through
      // HashHelpers, then the banner and sheet hashes are added here.
      int result = this.lockdowns.hashCode() * 31;
      int combined = HashHelpers.mixBoolean(
         HashHelpers.mixBoolean(HashHelpers.mixInt(this.totalNumberOfLockdowns, result, 31), 31, this.refreshing),
         31,
         this.showEmptySearchMessage
      );
      int withBanner = (this.bannerState.hashCode() + combined) * 31;
      return this.lockdownBottomSheetState.hashCode() + withBanner;
   }

   public String toString() {
      // Prints LockdownsScreenUiState rather than the class name, so logs show that label.
      return "LockdownsScreenUiState(lockdowns="
         + this.lockdowns
         + ", totalNumberOfLockdowns="
         + this.totalNumberOfLockdowns
         + ", refreshing="
         + this.refreshing
         + ", showEmptySearchMessage="
         + this.showEmptySearchMessage
         + ", bannerState="
         + this.bannerState
         + ", lockdownBottomSheetState="
         + this.lockdownBottomSheetState
         + ")";
   }
}
