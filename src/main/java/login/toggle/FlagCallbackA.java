/*
 * Adapts a one-argument callback to a two-argument one. The incoming value is cast to Boolean and
 * forwarded with FALSE as the second argument, then Unit is returned.
 */
package login.toggle;

import androidx.compose.foundation.r0_2;

import functions.Function1;

import kotlin.Unit;

public final class FlagCallbackA implements Function1 {
    public final int variant;
    public final r0_2 callback;

    public FlagCallbackA(r0_2 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        // The variant picks a branch, but case 0 and the default run identical code, so the
        // variant never changes the result.
        int i = this.variant;
        // An argument that is not a Boolean throws ClassCastException here.
        Boolean checked = (Boolean) it;
        // Every variant forwards the value with a false second flag.
        switch (i) {
            case 0:
                {
                    Boolean other = Boolean.FALSE;
                    this.callback.invoke(checked, other);
                    break;
                }
            default:
                {
                    Boolean other = Boolean.FALSE;
                    this.callback.invoke(checked, other);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
