// Plain stand-in for WorkManager's internal broadcast constraint trackers (charging, battery not low, storage not low; one class under R8): the target of DispatchReceiver kind 4.
package trackers;

public final class ReceiverTracker {
    /** 0 charging, 1 battery not low, any other value storage not low. */
    public final int kind;
    private Object state;

    public ReceiverTracker(int kind) {
        this.kind = kind;
    }

    public final synchronized void setState(Object state) {
        this.state = state;
    }
}
