/*
 * A content lambda for a toggle with two constructors. The modifier-first one sets kind 0 and
 * renders PassScreens.Toggle, and the enabled-first one sets kind 1 and renders
 * SettingsComposables.ToggleRow. Both pass changed flags derived from 1, followed by the composer,
 * the modifier and the enabled flag.
 */
package app.expandable;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ToggleContent implements au.p_2
{
   public final int kind;

   public final Modifier modifier;
   public final boolean enabled;

   public ToggleContent(Modifier modifier, boolean enabled, int changed)
   {
      this.kind = 0;
      this.modifier = modifier;
      this.enabled = enabled;
   }

   @Override
   public Object invoke(Object o, Object o2)
   {
      int kind = this.kind;
      f1.s_2 composer = (f1.s_2) o;

      switch (kind)
      {
         case 0:
         {
            int changed = f1.t_2.E(1);

            PassScreens.Toggle(
               changed, composer,
               this.modifier, this.enabled
            );

            break;
         }
         default:
         {
            int changed = f1.t_2.E(1);

            SettingsComposables.ToggleRow(
               changed, composer,
               this.modifier, this.enabled
            );

            break;
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Argument order alone selects the branch: putting enabled before the modifier leads to
    * ToggleRow.
    */
   public ToggleContent(boolean enabled, Modifier modifier, int changed)
   {
      this.kind = 1;
      this.enabled = enabled;
      this.modifier = modifier;
   }
}
