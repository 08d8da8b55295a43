package app.login;

import functions.ValueCallback;
import functions.ValueSupplier;

import runtime.MutableValueHolder;

import text.TextActionHandler;
import text.TextActionScope;

public final class ValueListener implements TextActionHandler {
    public final int kind;
    public final ValueCallback callback;
    public final Object value;

    public ValueListener(ValueCallback callback, Object value, int index) {
        this.kind = index;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void apply(TextActionScope scope) {
        // Kind 0 needs a MutableValueHolder holding a String and passes the string on. Every other
        // kind passes value itself as a ValueSupplier. Any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                MutableValueHolder stringState = (MutableValueHolder) this.value;
                this.callback.invoke((String) stringState.getValue());
                break;
            default:
                ValueSupplier booleanState = (ValueSupplier) this.value;
                this.callback.invoke(booleanState);
                break;
        }
    }
}
