/*
 * Adapts one MagicLinkLoginActions callback to a no-argument Action chosen by an index, so one
 * class can serve several callers.
 */
package app.auth;

import kotlin.Unit;
import functions.Action;

public final class DialogActionInvoker implements Action {
   public final int moduloIndex;
   public final MagicLinkLoginActions actions;

   public DialogActionInvoker(MagicLinkLoginActions actions, int moduloIndex) {
      this.moduloIndex = moduloIndex;
      this.actions = actions;
   }

   @Override
   public final Object invoke() {
      // 0 acknowledges, 1 calls the Function0 stored as coroutineScope, and 2 cancels. Any other
      // index, negatives included, runs onCancelLogout, so onDismiss is not reachable here.
      switch (this.moduloIndex) {
         case 0:
            this.actions.onGovLoginAcknowledgement.invoke();
            break;
         case 1:
            this.actions.coroutineScope.invoke();
            break;
         case 2:
            this.actions.onGovLoginCancellation.invoke();
            break;
         default:
            this.actions.onCancelLogout.invoke();
      }

      return Unit.INSTANCE;
   }
}
