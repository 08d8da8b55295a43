// Adapter for a renamed library class: androidx.compose.material3.ColorScheme (a wrapper holding the real scheme).
package app.ui3;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import java.lang.reflect.Method;

public class ColorTokens {
    public final ColorScheme scheme;

    /** Roles LoginScreenContent's buttons read (packed Colors). */
    public final long primary;
    public final long secondary;
    public final long tertiary;
    /** The text colour ComposableButtonLambda's cancel buttons read (onSurface). */
    public final long textColor;
    /** The alert dialog colours EnterOrganizationNameScreenKt reads: container = background, content = onBackground. */
    public final long containerColor;
    public final long contentColor;

    public ColorTokens(ColorScheme scheme) {
        this.scheme = scheme;
        this.primary = ColorRoles.primary(scheme);
        this.secondary = ColorRoles.secondary(scheme);
        this.tertiary = ColorRoles.tertiary(scheme);
        this.textColor = ColorRoles.onSurface(scheme);
        this.containerColor = ColorRoles.background(scheme);
        this.contentColor = ColorRoles.onBackground(scheme);
    }

    /**
     * lightColorScheme/darkColorScheme with the library's defaults. The callers pass 46 colours by
     * position and the two default masks of the served 48-slot builder (a set bit takes the
     * library's default): their form leaves out slots 24 and 25, which their masks mark as
     * defaults, so colour i goes to slot i below 24 and to slot i + 2 from there on.
     */
    public static ColorScheme scheme(boolean dark, long[] colors, int mask0, int mask1) {
        String name = (dark ? "darkColorScheme" : "lightColorScheme") + "-_VG5OTI$default";
        Object[] args = new Object[48 + 3];
        for (int i = 0; i < 48; i++) {
            int from = i < 24 ? i : i - 2;
            args[i] = i == 24 || i == 25 || from >= colors.length ? 0L : colors[from];
        }
        args[48] = mask0;
        args[49] = mask1;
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
