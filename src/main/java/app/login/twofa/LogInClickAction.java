/*
 * Zero-argument action that reads the current value of valueState and passes it to the callbacks'
 * onLogInClick. Both variants do the same thing.
 */
package app.login.twofa;

import app.widget.compat.z0_2;

import kotlin.Unit;

public final class LogInClickAction implements au.a_2 {
    public final EnterTwoFaCodeCallbacks callbacks;
    public final z0_2 valueState;
    public final int variant;

    public LogInClickAction(EnterTwoFaCodeCallbacks enterTwoFaCodeCallbacks, z0_2 valueState, int variant) {
        this.variant = variant;
        this.callbacks = enterTwoFaCodeCallbacks;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The value is cast to String; a non-String value throws ClassCastException, while
                // null passes through to the handler.
                this.callbacks.onLogInClick.invoke((String) this.valueState.getValue());
                return Unit.INSTANCE;
            default:
                this.callbacks.onLogInClick.invoke((String) this.valueState.getValue());
                return Unit.INSTANCE;
        }
    }
}
