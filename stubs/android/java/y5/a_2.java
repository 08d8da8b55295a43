// Adapter for a renamed library class: media3's Log (n = e(tag, message, throwable)).
package y5;

import androidx.media3.common.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void n(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
