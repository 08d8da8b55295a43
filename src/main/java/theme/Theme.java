/*
 * Builds two fixed ColorTokens sets from Palette entries at class load, and in SetContent picks
 * one for the theme before handing the content to ThemeWrapper inside a ThemeLambda. When the
 * darkTheme default must be resolved, the value comes from r_2.r(composer) instead of the
 * argument. After the group ends, a ThemeSwitchLambda with tag 0 is set as the restart callback,
 * so a restart calls SetContent again with the same content.
 */
package theme;

import androidx.compose.foundation.r_2;

import tokens.ColorTokenFactory;
import app.ui3.ColorTokens;

import app.widget.compat.Composer;
import app.widget.compat.TargetHandle;

import lambdas.ComposableFunction;
import lambdas.ComposableLambdas;

import ui.ThemeWrapper;

public abstract class Theme {
    /**
     * Every slot not filled from Palette is passed as 0L, and both sets end with the same two int
     * arguments.
     */
    public static final ColorTokens lightColors = ColorTokenFactory.lightColorTokens(Palette.darkPrimary,
            Palette.darkOnPrimary, 0L, 0L, Palette.darkInversePrimary, Palette.darkSecondary, Palette.darkOnSecondary, 0L,
            0L, 0L, 0L, 0L, 0L, Palette.darkBackground, 0L, Palette.darkSurface, 0L, 0L,
            0L, 0L, 0L, 0L, Palette.darkError, Palette.darkOnError, Palette.darkErrorContainer, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -79732852, 65535);
    public static final ColorTokens darkColors = ColorTokenFactory.darkColorTokens(Palette.lightPrimary,
            Palette.lightOnPrimary, 0L, 0L, Palette.lightInversePrimary, Palette.lightSecondary, Palette.lightOnSecondary, 0L,
            0L, 0L, 0L, 0L, 0L, Palette.lightBackground, 0L, Palette.lightSurface, 0L, 0L,
            0L, 0L, 0L, 0L, Palette.lightError, Palette.lightOnError, Palette.lightErrorContainer, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -79732852, 65535);


    public static void SetContent(boolean darkTheme, ComposableFunction content, Composer composer, int changed) {
        composer.startRestartGroup(-1157829172);
        // ORing 50 into changed sets fixed bits before the skip check; for changed 0, i is 50, i &
        // 1 is 0, and i & 147 is 18, which differs from 146, so the second argument is true.
        int i = changed | 50;
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.defaultsInvalid()) {
                darkTheme = r_2.r(composer);
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ColorTokens colorTokens = lightColors;
            if (darkTheme) {
                composer.startReplaceableGroup(-277287607);
                composer.endReplaceableGroup(false);
                colorTokens = darkColors;
            } else {
                composer.startReplaceableGroup(-277286134);
                composer.endReplaceableGroup(false);
            }
            ThemeWrapper.Wrap(ComposableLambdas.composableLambda(1578599133, new ThemeLambda(colorTokens, content, 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        TargetHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback keeps darkTheme as it stands after default resolution.
            endRestartGroup.callback = new ThemeSwitchLambda(darkTheme, content, changed, 0);
        }
    }
}
