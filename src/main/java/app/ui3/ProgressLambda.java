/*
 * Draws on a canvas in one of two modes chosen by which constructor was used: a progress fill in
 * the stored color, or a fill shown while either selection handle is active.
 */
package app.ui3;

import app.canvas.CanvasScope;
import app.functions.Function1;
import app.ranges.RangeUtils;
import app.text.SelectionState;
import app.widget.compat.LazyValue;

import kotlin.Unit;

public final class ProgressLambda implements Function1 {
   public final int kind;
   public final long color;
   public final Object target;

   public ProgressLambda(long color, LazyValue progress) {
      this.kind = 0;
      this.color = color;
      this.target = progress;
   }

   @Override
   public final Object invoke(Object var1) {
      switch (this.kind) {
         case 0: {
            LazyValue progress = (LazyValue)this.target;
            CanvasScope canvas = (CanvasScope)var1;
            // Progress is clamped to the range 0 to 1 before drawing, so a value of 1.4 draws as
            // 1.0 and -0.2 as 0.0.
            CanvasScope.fill(RangeUtils.coerceIn(((Number)progress.getValue()).floatValue(), 0.0F, 1.0F), 118, this.color, 0L, canvas);
            return Unit.INSTANCE;
         }
         default: {
            SelectionState state = (SelectionState)this.target;
            CanvasScope canvas = (CanvasScope)var1;
            // Nothing is drawn when both handles are inactive.
            if ((Boolean)state.startActive.getValue() || (Boolean)state.endActive.getValue()) {
               CanvasScope.fill(0.0F, 126, this.color, 0L, canvas);
            }
            return Unit.INSTANCE;
         }
      }
   }

   public ProgressLambda(SelectionState state, long color) {
      this.kind = 1;
      this.target = state;
      this.color = color;
   }
}
