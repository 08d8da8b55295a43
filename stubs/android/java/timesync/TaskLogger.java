// Plain stand-in for a renamed class of play-services-time (TrustedTime; not served): the tag its sync work logs under.
package timesync;

public final class TaskLogger {
    public final String tag;

    public TaskLogger(String tag) {
        this.tag = tag;
    }
}
