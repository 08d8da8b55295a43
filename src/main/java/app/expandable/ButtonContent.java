/*
 * A content lambda that captures every argument of SettingsComposables.ErrorSummary and, when
 * invoked with a composer, calls ErrorSummary again with them. The second invoke argument is not
 * read.
 */
package app.expandable;

import java.util.Set;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ButtonContent implements au.p_2
{
   public final String text;
   public final Modifier modifier;
   public final boolean enabled;
   public final Set flags;
   public final au.a_2 onClick;
   public final au.a_2 onLongClick;
   public final au.a_2 onFocus;
   public final au.a_2 onBlur;
   public final au.a_2 onHover;
   public final au.a_2 onRelease;
   public final int extraFlags;

   public ButtonContent(
      String text,
      Modifier modifier, boolean enabled,
      Set flags, au.a_2 onClick, au.a_2 onLongClick, au.a_2 onFocus, au.a_2 onBlur, au.a_2 onHover, au.a_2 onRelease,
      int changed, int extraFlags
   )
   {
      this.text = text;
      this.modifier = modifier;
      this.enabled = enabled;
      this.flags = flags;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onFocus = onFocus;
      this.onBlur = onBlur;
      this.onHover = onHover;
      this.onRelease = onRelease;
      this.extraFlags = extraFlags;
   }

   @Override
   public Object invoke(Object o, Object o2)
   {
      f1.s_2 composer = (f1.s_2) o;
      // The changed flags are derived from the fixed value 49 through f1.t_2.E, not from invoke's
      // second argument.
      int changed = f1.t_2.E(49);
      // The ten captured values go through in constructor order, and extraFlags is passed
      // unchanged as the final argument.
      SettingsComposables.ErrorSummary(
         this.text, this.modifier, this.enabled, this.flags,
         this.onClick, this.onLongClick, this.onFocus, this.onBlur, this.onHover, this.onRelease,
         composer, changed, this.extraFlags
      );
      return Unit.INSTANCE;
   }
}
