/*
 * Turns a single boolean value into a call on a two-argument callback. The value is forwarded
 * unchanged, FALSE is added as the second argument, and Unit is returned.
 */
package login.toggle;

import androidx.compose.foundation.r0_2;

import functions.Function1;

import kotlin.Unit;

public final class FlagCallbackB implements Function1 {
    public final int variant;
    public final r0_2 callback;

    public FlagCallbackB(r0_2 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        // Both switch branches are the same, so any stored variant, zero or not, gives the same
        // call.
        int i = this.variant;
        // A null argument passes the cast and is forwarded as null, while any non-Boolean throws.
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
