/*
 * Places the parts of a navigation item after measuring: an optional indicator centered
 * horizontally, then the label, icon and ripple, all shifted vertically by the same offset.
 * Positions come precomputed from the measure step; this code only adds the offset, rounds y to
 * whole pixels and skips the label when it should not show.
 */
package app.ui3;

import app.flow.MathUtils;
import app.functions.Function1;
import app.layout.MeasureScope;
import app.layout.Placeable;
import app.layout.PlacementScope;

import kotlin.Unit;

public final class TextLayoutPlacer implements Function1 {
   public final Placeable indicatorPlaceable;
   public final boolean alwaysShowLabel;
   public final float animationProgress;
   public final Placeable labelPlaceable;
   public final int labelX;
   public final float labelY;
   public final float offset;
   public final Placeable iconPlaceable;
   public final int iconX;
   public final float iconY;
   public final Placeable ripplePlaceable;
   public final int rippleX;
   public final float rippleY;
   public final int containerWidth;
   public final MeasureScope measureScope;

   public TextLayoutPlacer(Placeable indicatorPlaceable, boolean alwaysShowLabel, float animationProgress, Placeable labelPlaceable, int labelX, float labelY, float offset, Placeable iconPlaceable, int iconX, float iconY, Placeable ripplePlaceable, int rippleX, float rippleY, int containerWidth, MeasureScope measureScope) {
      this.indicatorPlaceable = indicatorPlaceable;
      this.alwaysShowLabel = alwaysShowLabel;
      this.animationProgress = animationProgress;
      this.labelPlaceable = labelPlaceable;
      this.labelX = labelX;
      this.labelY = labelY;
      this.offset = offset;
      this.iconPlaceable = iconPlaceable;
      this.iconX = iconX;
      this.iconY = iconY;
      this.ripplePlaceable = ripplePlaceable;
      this.rippleX = rippleX;
      this.rippleY = rippleY;
      this.containerWidth = containerWidth;
      this.measureScope = measureScope;
   }

   @Override
   public final Object invoke(Object o) {
      PlacementScope scope = (PlacementScope)o;
      Placeable indicator = this.indicatorPlaceable;
      float offset = this.offset;
      float iconY = this.iconY;
      if (indicator != null) {
         float padding = NavigationItemMetrics.indicatorVerticalPadding;
         // The indicator sits above the icon by the vertical padding converted to pixels; with a
         // container 100 wide and an indicator 64 wide, x is (100 - 64) / 2 = 18.
         PlacementScope.place(scope, indicator, (this.containerWidth - indicator.width) / 2, MathUtils.roundToInt(iconY - this.measureScope.toPx(padding) + offset));
      }

      // The label is placed only when it is always shown or the animation has moved off 0, so a
      // hidden label at progress 0 is not placed at all.
      if (this.alwaysShowLabel || this.animationProgress != 0.0F) {
         PlacementScope.place(scope, this.labelPlaceable, this.labelX, MathUtils.roundToInt(this.labelY + offset));
      }

      // Icon and ripple are always placed, even when the label is not.
      PlacementScope.place(scope, this.iconPlaceable, this.iconX, MathUtils.roundToInt(iconY + offset));
      PlacementScope.place(scope, this.ripplePlaceable, this.rippleX, MathUtils.roundToInt(this.rippleY + offset));
      return Unit.INSTANCE;
   }
}
