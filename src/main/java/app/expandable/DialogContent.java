/*
 * A content lambda that holds the arguments for SettingsComposables.ActionDialog and replays them
 * with the composer passed to invoke, returning Unit. The kind field picks a switch branch, but
 * each branch makes the same ActionDialog call.
 */
package app.expandable;

import java.util.Set;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class DialogContent implements au.p_2
{
   public final int kind;

   public final Modifier modifier;
   public final Set keys;
   public final au.a_2 onDismiss;
   public final au.a_2 onConfirm;
   public final au.a_2 onCancel;
   public final au.a_2 onRetry;
   public final au.a_2 onSkip;
   public final au.a_2 onClose;

   /**
    * The six callbacks are passed to ActionDialog in constructor order (onDismiss, onConfirm,
    * onCancel, onRetry, onSkip, onClose), so swapping two constructor arguments swaps which dialog
    * action they handle.
    */
   public DialogContent(
      Modifier modifier, Set keys,
      au.a_2 onDismiss, au.a_2 onConfirm, au.a_2 onCancel,
      au.a_2 onRetry, au.a_2 onSkip, au.a_2 onClose,
      int changed, int kind
   )
   {
      this.kind = kind;
      this.modifier = modifier;
      this.keys = keys;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.onRetry = onRetry;
      this.onSkip = onSkip;
      this.onClose = onClose;
   }

   @Override
   public Object invoke(Object o, Object o2)
   {
      switch (this.kind)
      {
         case 0:
         {
            f1.s_2 composer = (f1.s_2) o;
            // The changed value is built from the constant 7 through f1.t_2.E, whatever the second
            // invoke argument holds.
            int changed = f1.t_2.E(7);

            SettingsComposables.ActionDialog(
               this.modifier, this.keys, this.onDismiss, this.onConfirm,
               this.onCancel, this.onRetry, this.onSkip, this.onClose, composer, changed
            );

            break;
         }
         default:
         {
            f1.s_2 composer = (f1.s_2) o;
            int changed = f1.t_2.E(7);

            SettingsComposables.ActionDialog(
               this.modifier, this.keys, this.onDismiss, this.onConfirm,
               this.onCancel, this.onRetry, this.onSkip, this.onClose, composer, changed
            );

            break;
         }
      }

      return Unit.INSTANCE;
   }
}
