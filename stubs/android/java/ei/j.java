// Stand-in for Crashlytics' uncaught-exception job under its R8 name (Crashlytics isn't a dependency): it writes no report.
package ei;

import java.util.concurrent.Callable;

public final class j implements Callable<Object> {
    public final m_2 controller;
    public final long timestampMillis;
    public final Throwable throwable;
    public final Thread thread;
    public final Object settingsProvider;

    public j(m_2 controller, long timestampMillis, Throwable throwable, Thread thread, Object settingsProvider) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object call() {
        return null;
    }
}
