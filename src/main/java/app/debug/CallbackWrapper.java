/*
 * Presents a stored object behind the no-argument Action interface, either as a deferred call or
 * as a constant. With variant 0 the value must itself be an Action, or invoke throws
 * ClassCastException.
 */
package app.debug;

import au.Action;
import kotlin.Unit;

public final class CallbackWrapper implements Action {
    // 0 runs the wrapped action, any other value returns the wrapped object
    public final int variant;
    public final Object value;

    public CallbackWrapper(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Action) this.value).invoke();
                return Unit.INSTANCE;
            default:
                return this.value;
        }
    }
}
