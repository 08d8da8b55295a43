package app.auth;

import functions.Action;
import app.routes.Route;

/**
 * Bundles the current UI state with the screen's callbacks. MagicLinkLoginContent remembers one
 * instance and rebuilds it when the state or any callback changes.
 */
public final class MagicLinkLoginActions {
   public final MagicLinkLoginUiState uiState;
   public final Action onGovLoginAcknowledgement;
   public final Route coroutineScope;
   public final Action onGovLoginCancellation;
   public final Action onCancelLogout;
   public final Action onDismiss;

   public MagicLinkLoginActions(MagicLinkLoginUiState uiState, Action onGovLoginAcknowledgement, Route coroutineScope, Action onGovLoginCancellation, Action onCancelLogout, Action onDismiss) {
      this.uiState = uiState;
      this.onGovLoginAcknowledgement = onGovLoginAcknowledgement;
      this.coroutineScope = coroutineScope;
      this.onGovLoginCancellation = onGovLoginCancellation;
      this.onCancelLogout = onCancelLogout;
      this.onDismiss = onDismiss;
   }
}
