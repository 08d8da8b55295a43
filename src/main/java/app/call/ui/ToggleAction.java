/*
 * A click action whose behaviour depends on kind. Kinds 0 and 1 flip a boolean state: the negated
 * value goes to onChange first, then the state is set to the negation of its current value. Any
 * other kind stores an empty string in the state, then passes the same string to onChange.
 */
package app.call.ui;

import app.widget.compat.EventListener;

import functions.Action;
import functions.Function1;

import kotlin.Unit;

public final class ToggleAction implements Action {
    public final Function1 onChange;
    public final EventListener state;
    public final int kind;

    public ToggleAction(int kind, Function1 onChange, EventListener state) {
        this.kind = kind;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // The state must hold a non-null Boolean; null or another type throws when unboxed
                // or cast.
                Boolean newValue = !(Boolean) state.getValue();
                onChange.invoke(newValue);
                // The state is read again here. If onChange already set it, for example from true
                // to false, the state ends at true.
                state.setValue(!(Boolean) state.getValue());
                break;
            }
            case 1: {
                Boolean newValue = !(Boolean) state.getValue();
                onChange.invoke(newValue);
                state.setValue(!(Boolean) state.getValue());
                break;
            }
            default: {
                // Clears the text state before notifying the listener.
                String newValue = "";
                state.setValue(newValue);
                onChange.invoke(newValue);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
