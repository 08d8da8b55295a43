/*
 * Bundles the current UI state with the callbacks of the magic-link login screen.
 * MagicLinkLoginContent builds and remembers one per composition, and DialogActionInvoker picks
 * single callbacks out of it.
 */
package app.auth;

import functions.Action;
import kotlin.jvm.functions.Function0;

public final class MagicLinkLoginActions {
   public final MagicLinkLoginUiState uiState;
   public final Action onGovLoginAcknowledgement;
   /**
    * Receives the screen callback from MagicLinkLoginContent; DialogActionInvoker index 1 calls it
    * with no arguments.
    */
   public final Function0 coroutineScope;
   public final Action onGovLoginCancellation;
   public final Action onCancelLogout;
   public final Action onDismiss;

   public MagicLinkLoginActions(MagicLinkLoginUiState uiState, Action onGovLoginAcknowledgement, Function0 coroutineScope, Action onGovLoginCancellation, Action onCancelLogout, Action onDismiss) {
      this.uiState = uiState;
      this.onGovLoginAcknowledgement = onGovLoginAcknowledgement;
      this.coroutineScope = coroutineScope;
      this.onGovLoginCancellation = onGovLoginCancellation;
      this.onCancelLogout = onCancelLogout;
      this.onDismiss = onDismiss;
   }
}
