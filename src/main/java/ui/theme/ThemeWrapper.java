package ui.theme;

import kotlin.jvm.functions.Function2;
import runtime.GroupComposer;

/**
 * The composable that ColorSchemes.ResetTheme puts around its MaterialTheme: it composes the content it is given
 * (the content's own changed bits, 0xE of changed, are handed on).
 */
public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    public static void a(Function2 content, GroupComposer composer, int changed) {
        content.invoke(composer, changed & 14);
    }
}
