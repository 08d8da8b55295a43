// Plain stand-in for a renamed class of play-services-time (TrustedTime; not served): the time signal client's shared counter.
package timesync;

import java.util.concurrent.atomic.AtomicInteger;

public final class TimeSignalClient {
    public static final AtomicInteger counter = new AtomicInteger();
}
