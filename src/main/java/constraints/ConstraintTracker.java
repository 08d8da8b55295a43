package constraints;

import androidx.work.Logger;

/**
 * Holds only the log tag, built through Logger.tagWithPrefix from the short name.
 */
public abstract class ConstraintTracker {

    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
}
