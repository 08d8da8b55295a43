/*
 * A content lambda that stores a color, text, style and modifier and forwards them, with the
 * invoke's composer, to SettingsComposables.LabelText. It uses changed flags derived from the
 * constant 1.
 */
package app.expandable;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class LabelContent implements au.p_2
{
   public final long color;
   public final String text;
   public final x9.h_2 style;
   public final Modifier modifier;

   public LabelContent(long color, String text, x9.h_2 style, Modifier modifier, int changed)
   {
      this.color = color;
      this.text = text;
      this.style = style;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object o, Object o2)
   {
      f1.s_2 composer = (f1.s_2) o;
      int changed = f1.t_2.E(1);
      SettingsComposables.LabelText(this.color, this.text, this.style, this.modifier, composer, changed);
      return Unit.INSTANCE;
   }
}
