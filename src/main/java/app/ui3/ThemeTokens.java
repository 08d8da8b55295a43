/*
 * Holds default paddings and sizes for buttons, built once in the static initializer from button
 * size tokens and fixed values, and resolves text button colors from the active color scheme.
 * colorsOf builds the default colors once per color scheme and stores them on it; resolveColors
 * replaces container and content colors equal to 16L with those defaults.
 */
package app.ui3;

import androidx.compose.foundation.layout.PaddingKt;

import app.graphics.ColorValue;
import app.insets.PaddingInsets;
import app.theme.ButtonContainerTokens;
import app.theme.ButtonSizeTokens;
import app.theme.ColorRole;
import app.theme.TextButtonTokens;
import app.widget.compat.Composer;

public abstract class ThemeTokens {
   public static final PaddingInsets defaultTextStyle;
   public static final PaddingInsets defaultShapeStyle;
   public static final float defaultIconSize;
   public static final float defaultSpacing;

   static {
      float leading = ButtonSizeTokens.leadingPadding;
      float trailing = ButtonSizeTokens.trailingPadding;
      float iconStart = 16;
      float height = ButtonContainerTokens.containerHeight;
      float vertical = 8;
      // Text padding uses the leading and trailing size tokens horizontally and 8 vertically; the
      // shape padding uses 12 on both sides.
      defaultTextStyle = new PaddingInsets(leading, vertical, trailing, vertical);
      PaddingKt.PaddingValues(iconStart, vertical, trailing, vertical);
      float textHorizontal = 12;
      defaultShapeStyle = new PaddingInsets(textHorizontal, vertical, textHorizontal, vertical);
      PaddingKt.PaddingValues(textHorizontal, vertical, iconStart, vertical);
      defaultIconSize = 58;
      defaultSpacing = ButtonContainerTokens.containerHeight;
   }

   public static SurfaceTokens colorsOf(ColorTokens colors) {
      SurfaceTokens cached = colors.cachedTextButtonColors;
      // The defaults are built once per color scheme object and stored on it, so later calls
      // return the same instance.
      if (cached == null) {
         long transparent = ColorValue.TRANSPARENT;
         // Container and disabled container are transparent, content uses the primary role, and
         // disabled content is the disabled label color at its token opacity.
         cached = new SurfaceTokens(transparent, ColorSchemeUtils.colorFor(colors, ColorRole.Primary), transparent, ColorValue.withAlpha(ColorSchemeUtils.colorFor(colors, TextButtonTokens.disabledLabelColor), TextButtonTokens.disabledLabelOpacity));
         colors.cachedTextButtonColors = cached;
      }

      return cached;
   }

   public static SurfaceTokens resolveColors(long containerColor, long contentColor, Composer composer, int mask) {
      // Mask bit 1 resets the container and bit 2 the content to the unspecified color before the
      // comparisons below.
      if ((mask & 1) != 0) {
         containerColor = ColorValue.UNSPECIFIED;
      }

      if ((mask & 2) != 0) {
         contentColor = ColorValue.UNSPECIFIED;
      }

      long unspecified = ColorValue.UNSPECIFIED;
      SurfaceTokens defaults = colorsOf((ColorTokens)composer.consume(ColorSchemeUtils.localColorScheme));
      // A color equal to 16L is replaced by the matching default; any other value passes through
      // unchanged.
      long container = containerColor == 16L ? defaults.containerColor : containerColor;
      long content = contentColor == 16L ? defaults.contentColor : contentColor;
      long disabledContainer = unspecified != 16L ? unspecified : defaults.disabledContainerColor;
      long disabledContent = unspecified == 16L ? defaults.disabledContentColor : unspecified;
      return new SurfaceTokens(container, content, disabledContainer, disabledContent);
   }
}
