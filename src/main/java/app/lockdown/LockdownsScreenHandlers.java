package app.lockdown;

import functions.Action;
import functions.Handler;

/**
 * Bundles the screen state with the callbacks the lockdowns screen invokes.
 */
public final class LockdownsScreenHandlers {
   public final LockdownsScreenState state;
   public final Action onRefresh;
   public final Handler onLockdownSelected;
   public final Handler onSearchChanged;
   public final Handler onBannerDismissed;
   public final Handler onDismissBottomSheet;
   public final Action onAddLockdown;
   public final Handler onSearchQueryChanged;

   public LockdownsScreenHandlers(LockdownsScreenState state,
      Action onRefresh,
      Handler onLockdownSelected,
      Handler onSearchChanged,
      Handler onBannerDismissed,
      Handler onDismissBottomSheet,
      Action onAddLockdown,
      Handler onSearchQueryChanged
   ) {
      // Only onAddLockdown is checked for null; state and the other callbacks may be null.
      onAddLockdown.getClass();
      this.state = state;
      this.onRefresh = onRefresh;
      this.onLockdownSelected = onLockdownSelected;
      this.onSearchChanged = onSearchChanged;
      this.onBannerDismissed = onBannerDismissed;
      this.onDismissBottomSheet = onDismissBottomSheet;
      this.onAddLockdown = onAddLockdown;
      this.onSearchQueryChanged = onSearchQueryChanged;
   }
}
