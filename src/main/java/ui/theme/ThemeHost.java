package ui.theme;

import kotlin.jvm.functions.Function2;
import runtime.GroupComposer;

/**
 * The composable that AppTheme.ThemedContent puts around its MaterialTheme: it composes the content it is given
 * (the content's own changed bits, 0xE of changed, are handed on).
 */
public final class ThemeHost {
    private ThemeHost() {
    }

    public static void render(Function2 content, GroupComposer composer, int changed) {
        content.invoke(composer, changed & 14);
    }
}
