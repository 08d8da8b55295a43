package constraints;

import androidx.work.Logger;

/**
 * Holds only the log tag, built through Logger.tagWithPrefix from the short name.
 */
public abstract class BatteryNotLowTracker {

    public static final String TAG = Logger.tagWithPrefix("BatteryNotLowTracker");
}
