/*
 * A Function1 that stores each new string in an EventListener and then calls the onPhoneChanged
 * callback, returning Unit. The index only chooses the order: index 0 calls onPhoneChanged first
 * and stores the text afterwards, while any other index stores first, so the callback already sees
 * the new value in state. In both branches a null argument makes getClass throw
 * NullPointerException before anything happens.
 */
package app.auth.twofa;

import functions.Action;
import functions.Function1;

import app.widget.compat.EventListener;

import kotlin.Unit;

public final class SwitchingStringAction implements Function1 {
    public final int index;
    public final ScreenCallbacks callbacks;
    public final EventListener state;

    public SwitchingStringAction(ScreenCallbacks screenCallbacks, EventListener l, int n) {
        super();
        this.index = n;
        this.callbacks = screenCallbacks;
        this.state = l;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.index) {
            case 0: {
                ((String)object).getClass();
                Action action = this.callbacks.onPhoneChanged;
                action.invoke();
                this.state.setValue(((String)object));
                break;
            }
            default: {
                ((String)object).getClass();
                this.state.setValue((String)((String)object));
                Action action2 = this.callbacks.onPhoneChanged;
                action2.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
