/*
 * Turns a Boolean-taking one-argument call into a call of the stored two-argument callback,
 * pairing the incoming value with Boolean.FALSE and returning Unit; every kind value leads to that
 * same call.
 */
package app.login.ui;

import androidx.compose.foundation.r0_2;

import functions.Function1;

import kotlin.Unit;

public final class SetBooleanFalseCallback implements Function1 {
    public final r0_2 callback;
    public final int kind;

    public SetBooleanFalseCallback(r0_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Boolean bool = (Boolean) obj;
        // Dereferencing the cast value here makes a null argument fail immediately, so the
        // callback never sees null.
        bool.getClass();
        switch (i) {
            case 0:
                this.callback.invoke(bool, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(bool, Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
