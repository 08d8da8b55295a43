package app.ui.phone;

import app.widget.compat.EventListener;

import functions.Action;
import functions.Function1;

import kotlin.Unit;

import kotlinx.serialization.internal.EnumDescriptor;

/**
 * Two actions share these fields. kind 0 passes value to the callback and then sets state to
 * false. kind 1 forwards to EnumDescriptor.e.
 */
public final class DismissAction implements Action {
    public final int kind;
    public final Object data;
    public final int value;
    public final Object state;

    public DismissAction(int value, Function1 callback, EventListener state) {
        this.kind = 0;
        this.data = callback;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.data).invoke(Integer.valueOf(this.value));
                ((EventListener) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                return EnumDescriptor.e(this.value, (String) this.data, (EnumDescriptor) this.state);
        }
    }

    public DismissAction(int value, String str, EnumDescriptor enumDescriptor) {
        this.kind = 1;
        this.value = value;
        this.data = str;
        this.state = enumDescriptor;
    }
}
