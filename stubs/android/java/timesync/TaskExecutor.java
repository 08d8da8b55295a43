// Plain stand-in for a renamed class of play-services-time (TrustedTime; not served): runs its sync work on an executor.
package timesync;

import java.util.concurrent.Executor;

public final class TaskExecutor {
    public final Executor executor;
    public final TaskLogger logger;
    public final int kind;

    public TaskExecutor(Executor executor, TaskLogger logger, int kind) {
        this.executor = executor;
        this.logger = logger;
        this.kind = kind;
    }
}
