/*
 * Builds two ColorTokens schemes once at class load from ColorPalette, and provides ThemedContent,
 * which picks one and renders content within a ThemeHost. ThemedContent runs inside a restart
 * group: when skipping is allowed it skips, otherwise it resolves darkTheme, selects the matching
 * scheme and renders. Leaving the group, it registers a ThemeSwitchLambda so the same call can be
 * re-run later.
 */
package app.theme;

import androidx.compose.foundation.r_2;

import ui.theme.ThemeHost;

import app.ui3.ColorTokens;
import app.ui3.ColorTokensFactory;

import app.widget.compat.TargetHandle;
import app.widget.compat.UiComposer;

import composable.ComposableLambdas;
import lambdas.ComposableFunction;

import theme.ThemeLambda;
import theme.ThemeSwitchLambda;

public abstract class AppTheme {
   /**
    * Positions given 0L receive no palette colour from this code; the two trailing ints are passed
    * as they stand.
    */
   public static final ColorTokens DarkColorScheme = ColorTokensFactory.darkScheme(
      ColorPalette.Background,
      ColorPalette.OnBackground,
      0L,
      0L,
      0L,
      ColorPalette.Surface,
      ColorPalette.OnSurface,
      ColorPalette.SurfaceVariant,
      ColorPalette.OnSurfaceVariant,
      ColorPalette.Primary,
      ColorPalette.OnPrimary,
      ColorPalette.PrimaryContainer,
      0L,
      ColorPalette.OnPrimaryContainer,
      ColorPalette.Secondary,
      ColorPalette.OnSecondary,
      ColorPalette.SecondaryContainer,
      0L,
      ColorPalette.OnSecondaryContainer,
      0L,
      0L,
      0L,
      ColorPalette.Tertiary,
      ColorPalette.OnTertiary,
      ColorPalette.TertiaryContainer,
      ColorPalette.OnTertiaryContainer,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      -214298596,
      65535
   );
   /**
    * Shares no palette field with DarkColorScheme, so changing a field used here leaves the dark
    * scheme untouched.
    */
   public static final ColorTokens LightColorScheme = ColorTokensFactory.lightScheme(
      ColorPalette.Error,
      ColorPalette.OnError,
      0L,
      0L,
      0L,
      ColorPalette.ErrorContainer,
      ColorPalette.OnErrorContainer,
      ColorPalette.Outline,
      ColorPalette.OutlineVariant,
      ColorPalette.Scrim,
      ColorPalette.InverseSurface,
      ColorPalette.InverseOnSurface,
      0L,
      ColorPalette.InversePrimary,
      ColorPalette.Shadow,
      ColorPalette.SurfaceDim,
      ColorPalette.SurfaceBright,
      0L,
      ColorPalette.SurfaceContainerLowest,
      0L,
      0L,
      0L,
      ColorPalette.SurfaceContainerLow,
      ColorPalette.SurfaceContainer,
      ColorPalette.SurfaceContainerHigh,
      ColorPalette.SurfaceContainerHighest,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      -214298596,
      65535
   );

   public static void ThemedContent(boolean darkTheme, ComposableFunction content, UiComposer composer, int i) {
      composer.startRestartGroup(-1534081783);
      int changed = i | 0x32;
      if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
         composer.startDefaults();
         // Bit 0 of i set with valid defaults keeps the caller's darkTheme; otherwise, e.g. i = 0,
         // the passed value is replaced by r_2.r(composer).
         if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         } else {
            darkTheme = r_2.r(composer);
         }
         composer.endDefaults();
         ColorTokens colorScheme;
         // Each branch opens and closes a replace group under its own key, giving the dark and
         // light paths distinct group identities.
         if (darkTheme) {
            composer.startReplaceGroup(-1078794344);
            composer.end(false);
            colorScheme = DarkColorScheme;
         } else {
            composer.startReplaceGroup(-1078793319);
            composer.end(false);
            colorScheme = LightColorScheme;
         }
         ThemeHost.render(ComposableLambdas.rememberLambda(812625816, new ThemeLambda(colorScheme, content, 2), composer), composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      // Null means no restart scope; otherwise the block re-runs with the resolved darkTheme
      // rather than the original argument, plus content and the original flags i.
      TargetHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ThemeSwitchLambda(darkTheme, content, i, 2);
      }
   }
}
