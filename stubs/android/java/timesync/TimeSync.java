// Plain stand-in for a renamed class of play-services-time (TrustedTime; not served): a time sync task.
package timesync;

public final class TimeSync {
    public final TimeRequest request;
    public final TaskExecutor executor;

    public TimeSync(TimeRequest request, TaskExecutor executor) {
        this.request = request;
        this.executor = executor;
    }
}
