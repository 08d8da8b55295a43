package constraints;

import androidx.work.Logger;

/**
 * Holds only the log tag, built through Logger.tagWithPrefix from the short name.
 */
public abstract class BroadcastReceiverConstraintTracker {

    public static final String TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
