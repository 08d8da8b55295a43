package constraints;

import work.WorkLogger;

/**
 * Holds only the log tag, built through WorkLogger.tag from the short name.
 */
public abstract class BatteryNotLowTracker {

    public static final String TAG = WorkLogger.tag("BatteryNotLowTracker");
}
