/*
 * Defines the color constants used by ColorSchemes, each made by y1.g0_2.d from a long literal at
 * class load. ColorSchemes reads each constant once. The Dark tokens and part of the Light tokens
 * go into lightColorScheme, and the rest of the Light tokens go into darkColorScheme.
 */
package ui.theme2;

import y1.g0_2;

public abstract class ColorTokens {
    /**
     * Several fields share a literal, for example primaryLight, onPrimaryLight, secondaryLight and
     * backgroundLight. Each is a separate constant, so changing one literal leaves the others
     * unchanged.
     */
    public static final long primaryLight = g0_2.d(4294967295L);
    public static final long onPrimaryLight = g0_2.d(4294967295L);
    public static final long primaryContainerLight = g0_2.d(4281511398L);
    public static final long onPrimaryContainerLight = g0_2.d(4278222767L);
    public static final long secondaryLight = g0_2.d(4294967295L);
    public static final long onSecondaryLight = g0_2.d(4279838256L);
    public static final long secondaryContainerLight = g0_2.d(4289771198L);
    public static final long onSecondaryContainerLight = g0_2.d(4284452008L);
    public static final long tertiaryLight = g0_2.d(4278390294L);
    public static final long onTertiaryLight = g0_2.d(4278390294L);
    public static final long tertiaryContainerLight = g0_2.d(4294967295L);
    public static final long onTertiaryContainerLight = g0_2.d(4278390294L);
    public static final long errorLight = g0_2.d(4294967295L);
    public static final long onErrorLight = g0_2.d(4291678679L);
    public static final long errorContainerLight = g0_2.d(4289732139L);
    public static final long onErrorContainerLight = g0_2.d(4294967295L);
    public static final long backgroundLight = g0_2.d(4294967295L);
    public static final long onBackgroundLight = g0_2.d(4287184333L);
    /**
     * surfaceLight and onSecondaryDark share a literal, and so do onBackgroundLight and
     * backgroundDark.
     */
    public static final long surfaceLight = g0_2.d(4286811800L);
    public static final long onSurfaceLight = g0_2.d(4294967295L);
    public static final long surfaceVariantLight = g0_2.d(4281511398L);
    public static final long onSurfaceVariantLight = g0_2.d(4278222767L);
    public static final long outlineLight = g0_2.d(4294967295L);
    public static final long inverseSurfaceLight = g0_2.d(4293323502L);
    public static final long inverseOnSurfaceLight = g0_2.d(4286350735L);
    public static final long inversePrimaryLight = g0_2.d(4282685387L);
    public static final long outlineVariantLight = g0_2.d(4294441467L);
    /**
     * scrimLight and primaryDark share one literal. shadowLight shares another with tertiaryLight,
     * onTertiaryLight, onTertiaryContainerLight and onPrimaryDark.
     */
    public static final long scrimLight = g0_2.d(4293915639L);
    public static final long shadowLight = g0_2.d(4278390294L);
    public static final long primaryDark = g0_2.d(4293915639L);
    public static final long onPrimaryDark = g0_2.d(4278390294L);
    public static final long primaryContainerDark = g0_2.d(4281089612L);
    public static final long onPrimaryContainerDark = g0_2.d(4289732139L);
    public static final long secondaryDark = g0_2.d(4294967295L);
    public static final long onSecondaryDark = g0_2.d(4286811800L);
    public static final long backgroundDark = g0_2.d(4287184333L);
}
