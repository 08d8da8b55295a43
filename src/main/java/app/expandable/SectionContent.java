/*
 * A content lambda that holds the arguments for SettingsComposables.LabeledContainer, including
 * the leading and trailing content lambdas, and replays them with the composer passed to invoke.
 */
package app.expandable;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class SectionContent implements au.p_2
{
   public final Modifier modifier;
   public final String text;
   public final au.p_2 leadingIcon;
   public final au.p_2 trailingIcon;
   public final au.a_2 onClick;
   public final long color;
   public final int flags;
   public final int extraFlags;

   public SectionContent(
      Modifier modifier, String text,
      au.p_2 leadingIcon, au.p_2 trailingIcon,
      au.a_2 onClick,
      long color, int flags, int extraFlags
   )
   {
      this.modifier = modifier;
      this.text = text;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.onClick = onClick;
      this.color = color;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   @Override
   public Object invoke(Object o, Object o2)
   {
      f1.s_2 composer = (f1.s_2) o;
      // The changed flags come from the stored flags with bit 0 set, so flags 4 yields 5 before
      // f1.t_2.E. extraFlags is passed unchanged as the last argument.
      int changed = f1.t_2.E(this.flags | 1);

      SettingsComposables.LabeledContainer(
         this.modifier, this.text,
         this.leadingIcon, this.trailingIcon,
         this.onClick, this.color, composer, changed, this.extraFlags
      );

      return Unit.INSTANCE;
   }
}
