/*
 * A zero-argument callback that runs its stored action depending on the condition flag. The kind
 * value chooses which value of the flag triggers it.
 */
package app.expandable;

import kotlin.Unit;

public final class ConditionalAction implements au.a_2
{
   public final int kind;

   public final boolean condition;

   public final au.a_2 action;

   public ConditionalAction(boolean condition, int kind, au.a_2 action)
   {
      this.kind = kind;
      this.condition = condition;
      this.action = action;
   }

   @Override
   public Object invoke()
   {
      switch (this.kind)
      {
         // Kind 0 runs the action only when condition is false, and here it calls the action
         // without a null check.
         case 0:
         {
            if (!this.condition)
            {
               this.action.invoke();
            }

            return Unit.INSTANCE;
         }
         // Any other kind runs the action only when condition is true, and a null action just does
         // nothing.
         default:
         {
            if (this.condition)
            {
               au.a_2 action = this.action;

               if (action != null)
               {
                  action.invoke();
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
