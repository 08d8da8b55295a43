/*
 * Wraps a single rw.y1_2 waiter, and toString prints it inside WaiterEB(...).
 */
package flow;

import rw.y1_2;

public final class WaiterHandle {
    public final y1_2 waiter;

    public WaiterHandle(y1_2 waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
