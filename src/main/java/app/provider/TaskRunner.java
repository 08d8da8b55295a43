/*
 * Factory returning one of two shared singletons: DefaultClock.INSTANCE for kind 0 and
 * DefaultScheduler.INSTANCE for any other kind; get() creates nothing.
 */
package app.provider;

import injection.Factory;

public final class TaskRunner implements Factory {
    public final int kind;

    public TaskRunner(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        Object obj;
        int i = this.kind;
        switch (i) {
            case 0:
                obj = DefaultClock.INSTANCE;
                break;
            default:
                obj = DefaultScheduler.INSTANCE;
                break;
        }
        return obj;
    }
}
