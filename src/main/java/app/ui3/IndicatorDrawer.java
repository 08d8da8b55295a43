/*
 * Captures the arguments of an indicator call so it can be replayed later: when invoked with a
 * composer, it calls Indicators.indicator with the stored modifier, amount, color and flags.
 */
package app.ui3;

import app.functions.Function2;
import app.modifier.UiModifier;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;

import kotlin.Unit;

public final class IndicatorDrawer implements Function2 {
   public final UiModifier modifier;
   public final float amount;
   public final long color;
   public final int flags;
   public final int changed;

   public IndicatorDrawer(UiModifier modifier, float amount, long color, int changed, int flags) {
      this.modifier = modifier;
      this.amount = amount;
      this.color = color;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      ((Number)p1).intValue();
      // Bit 1 is forced on before the changed flags are updated, so the replayed call receives the
      // stored changed mask with that bit set.
      int updated = ComposerHelpers.updateChangedFlags(this.changed | 1);
      Indicators.indicator(this.modifier, this.amount, this.color, composer, updated, this.flags);
      return Unit.INSTANCE;
   }
}
