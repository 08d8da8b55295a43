/*
 * A zero-argument callback that, when invoked, passes its stored action to onAction and returns
 * Unit. The kind value only picks a switch branch, and every kind makes that same call.
 */
package app.expandable;

import kotlin.Unit;

public final class ActionCallback implements au.a_2
{
   public final int kind;

   public final au.l_2 onAction;

   public final au.a_2 action;

   public ActionCallback(au.l_2 onAction, au.a_2 action, int kind)
   {
      this.kind = kind;
      this.onAction = onAction;
      this.action = action;
   }

   @Override
   public Object invoke()
   {
      switch (this.kind)
      {
         case 0:
            this.onAction.invoke(this.action);
            break;

         default:
            this.onAction.invoke(this.action);
            break;
      }

      return Unit.INSTANCE;
   }
}
