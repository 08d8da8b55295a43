// Stand-in for a renamed library helper: writes a warning to the log (media3's Log.w, its tag folded in by the compiler).
package logging;

import androidx.media3.common.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    /** The flag Themes.defaultTheme builds its instances with (always false); nothing reads it. */
    public boolean enabled;

    public Logger2(boolean enabled) {
        this.enabled = enabled;
    }

    public static void warn(String message) {
        Log.w("SubtitleParserFactory", message);
    }
}
