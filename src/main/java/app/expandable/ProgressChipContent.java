/*
 * A content lambda for a progress chip with two ways to build it. The first constructor sets kind
 * 1, and invoke then forwards all fields straight to PassScreens.ProgressChip. The second sets
 * kind 0, and invoke then wraps a TalkDownCardContent built from the same fields inside a card
 * composable with an 8-unit shape. The constructors take the same fields in different orders, so
 * arguments must be matched to the intended one by position.
 */
package app.expandable;

import app.database.entities.CameraDatabaseModel;
import app.serializers.UserInfo;
import app.strings.AlertMessage;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import runtime.GroupComposer;

public final class ProgressChipContent implements au.p_2
{
   public final int kind;

   public final UserInfo icon;
   public final String title;
   public final String contentDescription;
   public final String subtitle;
   public final CameraDatabaseModel style;
   public final AlertMessage label;
   public final boolean isLoading;
   public final boolean isEnabled;
   public final boolean isSelected;
   public final boolean isVisible;
   public final Function1 onClick;
   public final Function3 coroutineScope;
   public final UnlockStatus contentColor;
   public final Modifier modifier;

   public ProgressChipContent(
      UserInfo icon, String title,
      String contentDescription, String subtitle,
      CameraDatabaseModel style,
      AlertMessage label,
      boolean isLoading, boolean isEnabled, boolean isSelected, boolean isVisible,
      Function1 onClick, Function3 coroutineScope, UnlockStatus contentColor,
      Modifier modifier, int changed
   )
   {
      // Kind 1 routes invoke to its default branch, which calls PassScreens.ProgressChip directly.
      this.kind = 1;
      this.icon = icon;
      this.title = title;
      this.contentDescription = contentDescription;
      this.subtitle = subtitle;
      this.style = style;
      this.label = label;
      this.isLoading = isLoading;
      this.isEnabled = isEnabled;
      this.isSelected = isSelected;
      this.isVisible = isVisible;
      this.onClick = onClick;
      this.coroutineScope = coroutineScope;
      this.contentColor = contentColor;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object o, Object o2)
   {
      switch (this.kind)
      {
         case 0:
         {
            f1.s_2 composer = (f1.s_2) o;
            int i = ((Number) o2).intValue();

            // When composer.O, fed bit 0 of i and whether i & 3 differs from 2, returns false,
            // only R() runs and no card is emitted.
            if (!composer.O(i & 1, (i & 3) != 2))
            {
               composer.R();
            }
            else
            {
               final Shape shape = ui.units.Dimens.of(8).shape;

               // The fields go in the order of this class's second constructor without the
               // modifier: style, icon, isLoading, label, title, isEnabled, contentDescription,
               // coroutineScope, subtitle, isSelected, isVisible, contentColor, onClick.
               final TalkDownCardContent card = new TalkDownCardContent(
                  this.style, this.icon, this.isLoading, this.label,
                  this.title, this.isEnabled, this.contentDescription,
                  this.coroutineScope, this.subtitle, this.isSelected,
                  this.isVisible, this.contentColor, this.onClick
               );
               // The stored modifier is passed through layout.c_2.c with 1.0 and then
               // animation.c_2.a before it reaches the card, and the card's body is the lambda
               // below.
               app.ui3.v4_2.a(
                  androidx.compose.animation.c_2.a(androidx.compose.foundation.layout.c_2.c(this.modifier, 1.0F)), shape,
                  0L, 0L, 0.0f, 0.0f,
                  n1.g_2.c(
                     2109917220,
                     (kotlin.jvm.functions.Function2) (cardComposer, cardChanged) -> {
                        // The inner lambda unwraps the GroupComposer it receives and passes that
                        // composer's underlying composer, together with the Integer changed value,
                        // to the card.
                        card.invoke(((GroupComposer) cardComposer).getComposer(), (Integer) cardChanged);
                        return Unit.INSTANCE;
                     },
                     composer
                  ),
                  composer, 12582912, 124
               );
            }

            return Unit.INSTANCE;
         }

         default:
         {
            f1.s_2 composer = (f1.s_2) o;
            // The changed value is computed from the constant 1 through
            // ComposerHelpers.updateChangedFlags, not from o2.
            int changed = app.widget.compat.ComposerHelpers.updateChangedFlags(1);

            // The arguments follow the field order of the first constructor, and the composer
            // passed on is the one returned by getComposer().
            PassScreens.INSTANCE.ProgressChip(
               this.icon, this.title, this.contentDescription, this.subtitle, this.style,
               this.label, this.isLoading, this.isEnabled, this.isSelected,
               this.isVisible, this.onClick, this.coroutineScope,
               this.contentColor, this.modifier, composer.getComposer(), changed
            );

            return Unit.INSTANCE;
         }
      }
   }

   public ProgressChipContent(
      Modifier modifier, CameraDatabaseModel style, UserInfo icon, boolean isLoading,
      AlertMessage label, String title, boolean isEnabled, String contentDescription,
      Function3 coroutineScope, String subtitle, boolean isSelected, boolean isVisible,
      UnlockStatus contentColor, Function1 onClick
   )
   {
      // Kind 0 routes invoke to the card-wrapping branch.
      this.kind = 0;
      this.modifier = modifier;
      this.style = style;
      this.icon = icon;
      this.isLoading = isLoading;
      this.label = label;
      this.title = title;
      this.isEnabled = isEnabled;
      this.contentDescription = contentDescription;
      this.coroutineScope = coroutineScope;
      this.subtitle = subtitle;
      this.isSelected = isSelected;
      this.isVisible = isVisible;
      this.contentColor = contentColor;
      this.onClick = onClick;
   }
}
