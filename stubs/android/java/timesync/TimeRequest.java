// Plain stand-in for a renamed class of play-services-time (TrustedTime; not served): a sync request made from a time answer.
package timesync;

public final class TimeRequest {
    public final TimeResponse response;

    public TimeRequest(TimeResponse response) {
        this.response = response;
    }
}
