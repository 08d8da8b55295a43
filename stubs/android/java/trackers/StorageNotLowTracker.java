// Plain stand-in for WorkManager's internal StorageNotLowTracker (R8 name): its log tag.
package trackers;

import androidx.work.Logger;

public abstract class StorageNotLowTracker {

    public static final String TAG = Logger.tagWithPrefix("StorageNotLowTracker");
}
