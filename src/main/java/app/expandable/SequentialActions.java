/*
 * No-argument action that runs first and then second, and returns Unit. Both kinds do exactly
 * this, so kind does not change behavior.
 */
package app.expandable;

import kotlin.Unit;

public final class SequentialActions implements au.a_2 {
    public final int kind;
    public final au.a_2 first;
    public final au.a_2 second;

    public SequentialActions(au.a_2 action, au.a_2 action2, int i) {
        this.kind = i;
        this.first = action;
        this.second = action2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If first throws, second does not run and the exception reaches the caller.
                this.first.invoke();
                this.second.invoke();
                break;
            default:
                this.first.invoke();
                this.second.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
