// Plain stand-in for the BLE central library's logger (the name the code gives it): writes to Android's log.
package util;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
