// Stand-in for Datadog's InternalLogger.Companion under its R8 name: b is the logger not bound to an SDK instance (it writes to android.util.Log).
package pa;

import android.util.Log;

public final class a_2 {
    private a_2() {}

    public static final c_2 b = (level, target, message, error, onlyOnce) ->
            Log.println(level, "Datadog", String.valueOf(message.invoke()) + (error == null ? "" : "\n" + Log.getStackTraceString(error)));
}
