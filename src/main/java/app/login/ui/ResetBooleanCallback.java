/*
 * Wraps a two-argument callback as a one-argument function over Booleans: invoke forwards the
 * received Boolean as the first argument with Boolean.FALSE as the second, then returns Unit,
 * whatever the kind value.
 */
package app.login.ui;

import androidx.compose.foundation.r0_2;

import functions.Function1;

import kotlin.Unit;

public final class ResetBooleanCallback implements Function1 {
    public final r0_2 callback;
    public final int kind;

    public ResetBooleanCallback(r0_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Boolean bool = (Boolean) obj;
        // The getClass call dereferences the argument, so a null input throws a
        // NullPointerException before the callback is reached.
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
