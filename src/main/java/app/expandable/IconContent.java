/*
 * A content lambda that captures the arguments for SettingsComposables.IconTile and calls it with
 * the composer passed to invoke.
 */
package app.expandable;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class IconContent implements au.p_2
{
   public final Modifier modifier;
   public final d2.b_2 painter;
   public final int iconSize;
   public final int flags;
   public final int spacing;
   public final au.a_2 onClick;
   public final int extraFlags;

   public IconContent(
      Modifier modifier,
      d2.b_2 painter, int iconSize, int flags, int spacing,
      au.a_2 onClick, int extraFlags
   )
   {
      this.modifier = modifier;
      this.painter = painter;
      this.iconSize = iconSize;
      this.flags = flags;
      this.spacing = spacing;
      this.onClick = onClick;
      this.extraFlags = extraFlags;
   }

   @Override
   public Object invoke(Object o, Object o2)
   {
      f1.s_2 composer = (f1.s_2) o;
      // The changed flags come from the stored extraFlags with bit 0 forced on, so extraFlags 6
      // becomes 7 before f1.t_2.E. The flags field is passed to IconTile separately and as given.
      int changed = f1.t_2.E(this.extraFlags | 1);

      SettingsComposables.IconTile(
         this.modifier, this.painter,
         this.iconSize, this.flags, this.spacing,
         this.onClick, composer, changed
      );

      return Unit.INSTANCE;
   }
}
