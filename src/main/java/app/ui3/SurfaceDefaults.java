/*
 * Builds surfaces: drawBorderedSurface resolves defaults for omitted arguments, adds the surface's
 * tonal elevation to the elevation inherited from the enclosing composition, and provides both the
 * content color and that total to its content. applyBorder turns shape, color, border and shadow
 * into a modifier chain, and withElevationTint moves the surface color toward the tint color as
 * elevation grows. The shared elevation local defaults to a holder with value 0.
 */
package app.ui3;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import app.composable.ComposableContent;
import app.composable.ComposableLambdas;
import app.draw.ClipUtils;
import app.graphics.ColorValue;
import app.graphics.GraphicsDefaults;
import app.graphics.ShapeSpec;
import app.modifier.EmptyModifier;
import app.modifier.UiModifier;
import app.serializers.MultiProviderHolder;
import app.widget.compat.ComposableLambdaHolder;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import app.widget.compat.ProvidedValue;

public abstract class SurfaceDefaults {
   public static final ComposableLambdaHolder borderModifierDefault;

   static {
      LazyProvider provider = new LazyProvider(2);
      borderModifierDefault = new ComposableLambdaHolder(provider);
   }

   public static final void drawBorderedSurface(UiModifier modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation, ComposableContent content, Composer composer, int changed, int mask) {
      UiModifier resolvedModifier = modifier;
      // Each set bit in mask replaces one argument with its default: 1 modifier, 2 shape, 4 color,
      // 8 content color, 16 tonal elevation, 32 shadow elevation.
      if ((mask & 1) != 0) {
         resolvedModifier = EmptyModifier.INSTANCE;
      }

      ShapeSpec resolvedShape = shape;
      if ((mask & 2) != 0) {
         resolvedShape = GraphicsDefaults.rectangle;
      }

      long resolvedColor = color;
      if ((mask & 4) != 0) {
         resolvedColor = ((ColorTokens)composer.consume(ColorSchemeUtils.localColorScheme)).surface;
      }

      long resolvedContentColor = contentColor;
      if ((mask & 8) != 0) {
         // The default content color is derived from the already resolved color, so the color step
         // must come first.
         resolvedContentColor = ColorSchemeUtils.contentColorFor(resolvedColor, composer);
      }

      float resolvedTonalElevation = tonalElevation;
      if ((mask & 16) != 0) {
         resolvedTonalElevation = 0;
      }

      float resolvedShadowElevation = shadowElevation;
      if ((mask & 32) != 0) {
         resolvedShadowElevation = 0;
      }

      ProvidedValue[] values = new ProvidedValue[2];
      ComposableLambdaHolder elevationLocal = SurfaceDefaults.borderModifierDefault;
      // Elevation accumulates through nesting: an enclosing value of 2 and a tonal elevation of 3
      // give 5, which both this surface and its children see.
      float absoluteElevation = ((MultiProviderHolder)composer.consume(elevationLocal)).value + resolvedTonalElevation;
      values[0] = ContentColor.local.provides(new ColorValue(resolvedContentColor));
      values[1] = elevationLocal.provides(new MultiProviderHolder(absoluteElevation));
      ComposerHelpers.provideValues(values, ComposableLambdas.remember(421772006, new SurfaceContent(resolvedModifier, resolvedShape, resolvedColor, absoluteElevation, null, resolvedShadowElevation, content), composer), composer, 56);
   }

   public static final UiModifier applyBorder(UiModifier modifier, ShapeSpec shape, long color, BorderStroke border, float shadowElevation) {
      UiModifier borderModifier = EmptyModifier.INSTANCE;
      // The shadow layer is added only for a positive shadow elevation; at 0 or below the chain
      // gets the empty modifier.
      UiModifier shadowed = modifier.then(shadowElevation > 0.0F ? GraphicsLayerModifierKt.graphicsLayer(borderModifier, 0.0F, 0.0F, 0.0F, shadowElevation, shape, 124895) : borderModifier);
      if (border != null) {
         borderModifier = new BorderModifierNodeElement(border.getWidth(), border.getBrush(), shape);
      }
      // The chain runs in order: shadow, then border, then background, then clipping to the shape.
      return ClipUtils.clip(BackgroundKt.background(shadowed.then(borderModifier), color, shape), shape);
   }

   public static final long withElevationTint(long color, float elevation, Composer composer) {
      ColorTokens colors = (ColorTokens)composer.consume(ColorSchemeUtils.localColorScheme);
      boolean tintEnabled = ((Boolean)composer.consume(ColorSchemeUtils.localTonalElevationEnabled)).booleanValue();
      // Only a color equal to the scheme's surface, with tonal elevation enabled, is tinted; any
      // other color is returned as given.
      if (!ColorValue.sameColor(color, colors.surface) || !tintEnabled) {
         return color;
      } else if (MultiProviderHolder.equalTo(elevation, 0)) {
         return colors.surface;
      } else {
         // Tint alpha grows with the log of elevation: at elevation 3 it is (2 + ln 4 × 4.5) /
         // 100, about 0.082.
         float alpha = (2.0F + (float)Math.log(elevation + 1) * 4.5F) / 100.0F;
         return GraphicsDefaults.compositeOver(ColorValue.withAlpha(colors.surfaceTint, alpha), colors.surface);
      }
   }
}
