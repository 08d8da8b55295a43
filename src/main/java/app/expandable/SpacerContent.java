/*
 * A content lambda that forwards width, height and modifier, with the invoke's composer, to
 * SettingsComposables.SizedSpacer. It uses changed flags derived from the constant 385.
 */
package app.expandable;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class SpacerContent implements au.p_2
{
   public final int width;

   public final int height;

   public final Modifier modifier;

   public SpacerContent(int width, int height, Modifier modifier, int changed)
   {
      this.width = width;
      this.height = height;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object o, Object o2)
   {
      f1.s_2 composer = (f1.s_2) o;
      int changed = f1.t_2.E(385);
      SettingsComposables.SizedSpacer(this.width, this.height, this.modifier, composer, changed);
      return Unit.INSTANCE;
   }
}
