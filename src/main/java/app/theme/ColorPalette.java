/*
 * Named long colour constants, each computed once at class initialisation by passing a 32-bit
 * literal to GeometryUtils.toColor. AppTheme reads them into darkScheme and lightScheme by
 * argument position, so what a field colours depends on where it is passed, not on its name. Many
 * fields share a literal and so hold equal values while staying separate fields.
 */
package app.theme;

import graphics.GeometryUtils;

// Packed colour values (from ARGB) used to build the app's two colour schemes.
public abstract class ColorPalette {
   /**
    * Background, OnSurface, OnSurfaceVariant, Secondary, SecondaryContainer and OnTertiary take
    * the same literal; editing one field leaves the others as they are.
    */
   public static final long Background = GeometryUtils.toColor(4294967295L);
   public static final long OnBackground = GeometryUtils.toColor(4279838256L);

   public static final long Surface = GeometryUtils.toColor(4282339679L);
   public static final long OnSurface = GeometryUtils.toColor(4294967295L);

   public static final long SurfaceVariant = GeometryUtils.toColor(4279575340L);
   public static final long OnSurfaceVariant = GeometryUtils.toColor(4294967295L);

   public static final long Primary = GeometryUtils.toColor(4278222767L);
   public static final long OnPrimary = GeometryUtils.toColor(4282040811L);

   public static final long PrimaryContainer = GeometryUtils.toColor(4289979900L);
   /**
    * Same literal as Error, OnErrorContainer, OutlineVariant, Shadow and SurfaceBright, though
    * only this one feeds darkScheme.
    */
   public static final long OnPrimaryContainer = GeometryUtils.toColor(4278390294L);

   public static final long Secondary = GeometryUtils.toColor(4294967295L);
   public static final long OnSecondary = GeometryUtils.toColor(4279838256L);

   public static final long SecondaryContainer = GeometryUtils.toColor(4294967295L);
   public static final long OnSecondaryContainer = GeometryUtils.toColor(4286811800L);

   public static final long Tertiary = GeometryUtils.toColor(4289732139L);
   public static final long OnTertiary = GeometryUtils.toColor(4294967295L);

   public static final long TertiaryContainer = GeometryUtils.toColor(4286811800L);
   public static final long OnTertiaryContainer = GeometryUtils.toColor(4281089612L);

   /**
    * AppTheme passes Error through SurfaceContainerHighest to lightScheme and the constants above
    * to darkScheme, in this order.
    */
   public static final long Error = GeometryUtils.toColor(4278390294L);
   /**
    * OnError, ErrorContainer, SurfaceDim and SurfaceContainer share a literal with the six equal
    * dark-scheme fields that start with Background.
    */
   public static final long OnError = GeometryUtils.toColor(4294967295L);

   public static final long ErrorContainer = GeometryUtils.toColor(4294967295L);
   public static final long OnErrorContainer = GeometryUtils.toColor(4278390294L);

   public static final long Outline = GeometryUtils.toColor(4293126122L);
   public static final long OutlineVariant = GeometryUtils.toColor(4278390294L);

   public static final long Scrim = GeometryUtils.toColor(4282685387L);

   public static final long InverseSurface = GeometryUtils.toColor(4286895090L);
   /**
    * InverseOnSurface and SurfaceContainerHigh share a literal, as do Tertiary and
    * SurfaceContainerLow across the two schemes.
    */
   public static final long InverseOnSurface = GeometryUtils.toColor(4289771198L);
   public static final long InversePrimary = GeometryUtils.toColor(4294441467L);

   public static final long Shadow = GeometryUtils.toColor(4278390294L);

   public static final long SurfaceDim = GeometryUtils.toColor(4294967295L);
   public static final long SurfaceBright = GeometryUtils.toColor(4278390294L);
   public static final long SurfaceContainerLowest = GeometryUtils.toColor(4283655539L);
   public static final long SurfaceContainerLow = GeometryUtils.toColor(4289732139L);
   public static final long SurfaceContainer = GeometryUtils.toColor(4294967295L);
   public static final long SurfaceContainerHigh = GeometryUtils.toColor(4289771198L);
   /**
    * Last field AppTheme passes to lightScheme; a field added here reaches neither scheme until
    * AppTheme passes it.
    */
   public static final long SurfaceContainerHighest = GeometryUtils.toColor(4292665572L);
}
