package app.login;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import functions.ValueSupplier;

import kotlin.jvm.functions.Function1;

public final class ValueListener implements LinkInteractionListener {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public ValueListener(Function1 callback, Object value, int index) {
        this.kind = index;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void onClick(LinkAnnotation link) {
        // Kind 0 needs a MutableState holding a String and passes the string on. Every other
        // kind passes value itself as a ValueSupplier. Any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                MutableState stringState = (MutableState) this.value;
                this.callback.invoke((String) stringState.getValue());
                break;
            default:
                ValueSupplier booleanState = (ValueSupplier) this.value;
                this.callback.invoke(booleanState);
                break;
        }
    }
}
