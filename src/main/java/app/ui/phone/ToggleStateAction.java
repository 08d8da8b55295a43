/*
 * Click action that either marks a state as open or switches a value between 8 and 1.
 */
package app.ui.phone;

import app.widget.compat.EventListener;

import functions.Action;
import functions.Function1;

import kotlin.Unit;

public final class ToggleStateAction implements Action {
    public final boolean expanded;
    public final Function1 onChange;
    public final int current;
    public final EventListener state;

    public ToggleStateAction(boolean expanded, Function1 function1, int i, EventListener eventListener) {
        this.expanded = expanded;
        this.onChange = function1;
        this.current = i;
        this.state = eventListener;
    }

    @Override
    public final Object invoke() {
        if (this.expanded) {
            this.state.setValue(Boolean.TRUE);
        } else {
            // When expanded is false, onChange gets 1 if current is 8 and 8 otherwise: 8 yields 1,
            // 1 yields 8, and 3 also yields 8; when expanded is true, only the state is set and
            // onChange is never called.
            this.onChange.invoke(this.current == 8 ? 1 : 8);
        }
        return Unit.INSTANCE;
    }
}
