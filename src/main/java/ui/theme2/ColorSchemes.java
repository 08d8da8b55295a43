/*
 * Holds two color schemes built from ColorTokens, and a ResetTheme composable that picks one of
 * them and wraps the given content in ThemeWrapper. The choice comes from r_2.r(composer) unless
 * the caller's value is kept. The ThemeSwitchLambda set on the result of composer.r receives the
 * value that was chosen.
 */
package ui.theme2;

import androidx.compose.foundation.r_2;

import app.ui3.f0_2;
import app.ui3.g0_2;

import app.widget.compat.s1_2;
import app.widget.compat.s_2;

import n1.g_2;

import lambdas.ComposableFunction;

import theme.ThemeLambda;
import theme.ThemeSwitchLambda;

import ui.theme.ThemeWrapper;

public abstract class ColorSchemes {
    /**
     * Built with g0_2.f from the Light tokens for surface, outline, inverse, scrim and shadow,
     * plus the Dark tokens for primary, secondary and background.
     */
    public static final f0_2 lightColorScheme = g0_2.f(ColorTokens.surfaceLight, ColorTokens.onSurfaceLight, 0L, ColorTokens.surfaceVariantLight, 0L, ColorTokens.onSurfaceVariantLight, ColorTokens.outlineLight, ColorTokens.inverseSurfaceLight, ColorTokens.inverseOnSurfaceLight, ColorTokens.inversePrimaryLight, 0L, ColorTokens.outlineVariantLight, 0L,
            ColorTokens.scrimLight, ColorTokens.shadowLight, ColorTokens.primaryDark, ColorTokens.onPrimaryDark, 0L, ColorTokens.primaryContainerDark, 0L, 0L, 0L, ColorTokens.onPrimaryContainerDark, ColorTokens.secondaryDark, ColorTokens.onSecondaryDark, ColorTokens.backgroundDark,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -214297580, 65535);
    /**
     * Built with g0_2.c from the Light tokens from primaryLight through onBackgroundLight.
     * ResetTheme picks it when its boolean is true.
     */
    public static final f0_2 darkColorScheme = g0_2.c(ColorTokens.primaryLight, ColorTokens.onPrimaryLight, 0L, ColorTokens.primaryContainerLight, 0L, ColorTokens.onPrimaryContainerLight, ColorTokens.secondaryLight, ColorTokens.onSecondaryLight, ColorTokens.secondaryContainerLight, ColorTokens.onSecondaryContainerLight, 0L, ColorTokens.tertiaryLight, 0L,
            ColorTokens.onTertiaryLight, ColorTokens.tertiaryContainerLight, ColorTokens.onTertiaryContainerLight, ColorTokens.errorLight, 0L, ColorTokens.onErrorLight, 0L, 0L, 0L, ColorTokens.errorContainerLight, ColorTokens.onErrorContainerLight, ColorTokens.backgroundLight, ColorTokens.onBackgroundLight,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -214297580, 65535);

    public static final void ResetTheme(boolean z, ComposableFunction composableLambda, s_2 composer, int i) {
        boolean booleanValue;
        composer.Z(897592183);
        // With i = 384, as PasswordResetScreen passes, i1 is 434 and i1 & 0x93 is 146, so the
        // second argument of O is false.
        int i1 = i | 0x32;
        if (composer.O(i1 & 1, (i1 & 0x93) != 146)) {
            composer.T();
            // With i = 384, bit 1 is clear, so the caller's false is replaced by r_2.r(composer).
            if ((i & 1) == 0 || composer.y()) {
                // Follows the system dark theme unless the caller's value is kept.
                booleanValue = r_2.r(composer);
            } else {
                composer.R();
                booleanValue = z;
            }
            composer.q();
            f0_2 colorSet;
            // Each branch calls composer.X with its own key, then composer.p(false), before taking
            // its scheme.
            if (booleanValue) {
                composer.X(-702322138);
                composer.p(false);
                colorSet = darkColorScheme;
            } else {
                composer.X(-702321113);
                composer.p(false);
                colorSet = lightColorScheme;
            }
            ThemeWrapper.a(g_2.c(-133501626, new ThemeLambda(colorSet, composableLambda, 1), composer), composer, 6);
        } else {
            booleanValue = z;
            composer.R();
        }
        s1_2 r = composer.r();
        if (r != null) {
            // booleanValue is the value chosen in this pass, or z when the body was skipped.
            r.d = new ThemeSwitchLambda(booleanValue, composableLambda, i, 1);
        }
    }
}
