// Adapter for a renamed library class: androidx.compose.foundation.DarkThemeKt (isSystemInDarkTheme) and BackgroundKt
// (h = background(color, shape); its JVM name is mangled, so it is found by reflection).
package androidx.compose.foundation;

import runtime.GroupComposer;

public final class r_2 {
    private r_2() {}

    public static boolean r(GroupComposer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer.getComposer(), 0);
    }

    private static java.lang.reflect.Method backgroundMethod;

    public static androidx.compose.ui.Modifier h(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        try {
            if (backgroundMethod == null) {
                for (java.lang.reflect.Method method : BackgroundKt.class.getMethods()) {
                    if (method.getName().startsWith("background-") && method.getParameterCount() == 3) {
                        backgroundMethod = method;
                    }
                }
            }
            return (androidx.compose.ui.Modifier) backgroundMethod.invoke(null, modifier, color, shape);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
