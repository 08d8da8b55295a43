// Adapter for a renamed library class: androidx.compose.foundation.DarkThemeKt (isSystemInDarkTheme).
package androidx.compose.foundation;

import runtime.GroupComposer;

public final class r_2 {
    private r_2() {}

    public static boolean r(GroupComposer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer.getComposer(), 0);
    }
}
