// Adapter for a renamed library class: androidx.compose.material3.ColorScheme (a wrapper holding the real scheme).
package app.ui3;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import java.lang.reflect.Method;

public class ColorTokens {
    public final ColorScheme scheme;

    public ColorTokens(ColorScheme scheme) {
        this.scheme = scheme;
    }

    /**
     * lightColorScheme/darkColorScheme with the library's defaults: the callers pass the colours by
     * position (46 of them) and two default masks, where a set bit takes the library's default for
     * that slot. The served version has 48 slots; the last two keep their defaults.
     */
    public static ColorScheme scheme(boolean dark, long[] colors, int mask0, int mask1) {
        String name = (dark ? "darkColorScheme" : "lightColorScheme") + "-_VG5OTI$default";
        Object[] args = new Object[48 + 3];
        for (int i = 0; i < 48; i++) {
            args[i] = i < colors.length ? colors[i] : 0L;
        }
        args[48] = mask0;
        args[49] = mask1 | 0xC000;
        args[50] = null;
        for (Method method : ColorSchemeKt.class.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                try {
                    return (ColorScheme) method.invoke(null, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(name);
    }
}
