// Plain stand-in for a renamed class of play-services-time (TrustedTime; not served): the client that the adapter's task completes with.
package timesync;

public final class TimeTaskWrapper {
    public final TimeSync timeSync;
    public final Object runner;

    public TimeTaskWrapper(TimeSync timeSync, Object runner) {
        this.timeSync = timeSync;
        this.runner = runner;
    }
}
