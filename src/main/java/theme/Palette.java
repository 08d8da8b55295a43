/*
 * Defines twenty colour constants, ten light and ten dark, each computed once at class load by
 * passing a long literal to GeometryUtils.colorFromArgb. The class is abstract and has only static
 * fields, so it is used by name and never instantiated.
 */
package theme;

import graphics.GeometryUtils;

public abstract class Palette {
    public static final long lightPrimary = GeometryUtils.colorFromArgb(4278222767L);
    public static final long lightOnPrimary = GeometryUtils.colorFromArgb(4294967295L);
    public static final long lightInversePrimary = GeometryUtils.colorFromArgb(4283550574L);
    public static final long lightSecondary = GeometryUtils.colorFromArgb(4294678295L);
    public static final long lightOnSecondary = GeometryUtils.colorFromArgb(4294967295L);
    public static final long lightBackground = GeometryUtils.colorFromArgb(4278390294L);
    public static final long lightSurface = GeometryUtils.colorFromArgb(4279838256L);
    public static final long lightError = GeometryUtils.colorFromArgb(4289732139L);
    public static final long lightOnError = GeometryUtils.colorFromArgb(4294967295L);
    public static final long lightErrorContainer = GeometryUtils.colorFromArgb(4286811800L);
    /**
     * The dark entries repeat the light literals for primary, on-primary, inverse primary,
     * secondary, on-secondary, error and on-error; only background, surface and error container
     * differ, and each is its own literal, so editing one set leaves the other unchanged.
     */
    public static final long darkPrimary = GeometryUtils.colorFromArgb(4278222767L);
    public static final long darkOnPrimary = GeometryUtils.colorFromArgb(4294967295L);
    public static final long darkInversePrimary = GeometryUtils.colorFromArgb(4283550574L);
    public static final long darkSecondary = GeometryUtils.colorFromArgb(4294678295L);
    public static final long darkOnSecondary = GeometryUtils.colorFromArgb(4294967295L);
    public static final long darkBackground = GeometryUtils.colorFromArgb(4294441467L);
    public static final long darkSurface = GeometryUtils.colorFromArgb(4294967295L);
    public static final long darkError = GeometryUtils.colorFromArgb(4289732139L);
    public static final long darkOnError = GeometryUtils.colorFromArgb(4294967295L);
    public static final long darkErrorContainer = GeometryUtils.colorFromArgb(4283655539L);
}
