/*
 * An Action that joins the string values of two EventListeners and passes the result to the
 * onNextClicked callback of its ScreenCallbacks. Both index branches behave the same: for example,
 * "12" in first and "345" in second send "12345". The values are read at invoke time, not at
 * construction, so later changes to either listener are picked up. A value that is not a String
 * makes the cast throw ClassCastException.
 */
package app.auth.twofa;

import functions.Action;
import functions.Function1;

import app.widget.compat.EventListener;

import kotlin.Unit;

public final class SwitchingAction implements Action {
    public final int index;
    public final ScreenCallbacks callbacks;
    public final EventListener first;
    public final EventListener second;

    public SwitchingAction(ScreenCallbacks screenCallbacks, EventListener first, EventListener second, int n) {
        super();
        this.index = n;
        this.callbacks = screenCallbacks;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0: {
                Function1 function1 = this.callbacks.onNextClicked;
                String charSequence = (String) this.first.getValue();
                String charSequence2 = (String) this.second.getValue();
                function1.invoke((Object)(charSequence + charSequence2));
                break;
            }
            default: {
                Function1 function12 = this.callbacks.onNextClicked;
                String charSequence = (String) this.first.getValue();
                String charSequence3 = (String) this.second.getValue();
                function12.invoke((Object)(charSequence + charSequence3));
            }
        }
        return Unit.INSTANCE;
    }
}
