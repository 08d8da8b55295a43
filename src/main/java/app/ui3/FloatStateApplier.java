/*
 * Sets a graphics layer's alpha from a lazily read value each time it is invoked, so the alpha
 * follows what the value holds at draw time rather than at construction.
 */
package app.ui3;

import app.functions.Function1;
import app.graphics.GraphicsLayerScope;
import app.widget.compat.LazyValue;

import kotlin.Unit;

public final class FloatStateApplier implements Function1 {
    public final int kind;
    public final LazyValue value;

    public FloatStateApplier(LazyValue value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object var1) {
        // Both kind branches, and any other kind through default, read the value as a Number and
        // convert it to float before setting alpha.
        switch (kind) {
            default:
            case 0: {
                GraphicsLayerScope var2 = (GraphicsLayerScope) var1;
                var2.setAlpha(((Number) value.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 1: {
                GraphicsLayerScope var2 = (GraphicsLayerScope) var1;
                var2.setAlpha(((Number) value.getValue()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
