/*
 * Action bound to one Lockdown and one callback, whose kind is set by which constructor is used.
 * Kind 0 reports the lockdown's id and kind 1 reports the Lockdown itself. Both return Unit.
 */
package app.expandable;

import au.Function1;
import kotlin.Unit;
import app.accesspoints2.Lockdown;

public final class ResultAction implements au.Action {
    public final int kind;
    public final Function1 callback;
    public final Lockdown lockdown;

    /**
     * Passing the callback first selects kind 0; the other constructor takes the same two values
     * in reverse order and selects kind 1.
     */
    public ResultAction(Function1 callback, Lockdown lockdown) {
        kind = 0;
        this.callback = callback;
        this.lockdown = lockdown;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    String lockdownId = lockdown.lockdownId;
                    // Only the id string reaches the callback here, not the Lockdown.
                    callback.invoke(lockdownId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Already selected entries are ignored.
                    if (!lockdown.selected) {
                        callback.invoke(lockdown);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ResultAction(Lockdown lockdown, Function1 callback) {
        kind = 1;
        this.lockdown = lockdown;
        this.callback = callback;
    }
}
