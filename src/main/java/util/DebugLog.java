package util;

import android.util.Log;

/**
 * Writes one line to the system log at the given priority (Log.DEBUG is 3) under the given tag.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
