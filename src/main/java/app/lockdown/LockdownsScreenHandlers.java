/*
 * Immutable bundle of a LockdownsScreenState and the callbacks its screen fires: two take no
 * argument (refresh, dismissing the bottom sheet) and five take one (selection, search change,
 * banner dismissal, sheet submission, search query change). It only stores them; nothing here
 * invokes any.
 */
package app.lockdown;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LockdownsScreenHandlers {
   public final LockdownsScreenState state;
   public final Function0 onRefresh;
   public final Function1 onLockdownSelected;
   /**
    * Kept apart from onSearchQueryChanged; the two are independent fields and may hold different
    * functions.
    */
   public final Function1 onSearchChanged;
   public final Function1 onBannerDismissed;
   public final Function1 onSheetTypeBSubmit;
   public final Function0 onDismissBottomSheet;
   public final Function1 onSearchQueryChanged;

   public LockdownsScreenHandlers(LockdownsScreenState state,
      Function0 onRefresh,
      Function1 onLockdownSelected,
      Function1 onSearchChanged,
      Function1 onBannerDismissed,
      Function1 onSheetTypeBSubmit,
      Function0 onDismissBottomSheet,
      Function1 onSearchQueryChanged
   ) {
      // Only onDismissBottomSheet is checked for null; state and the other callbacks may be null.
      onDismissBottomSheet.getClass();
      this.state = state;
      this.onRefresh = onRefresh;
      this.onLockdownSelected = onLockdownSelected;
      this.onSearchChanged = onSearchChanged;
      this.onBannerDismissed = onBannerDismissed;
      this.onSheetTypeBSubmit = onSheetTypeBSubmit;
      this.onDismissBottomSheet = onDismissBottomSheet;
      this.onSearchQueryChanged = onSearchQueryChanged;
   }
}
