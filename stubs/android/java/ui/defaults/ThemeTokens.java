// Adapter for a renamed library class: androidx.compose.material3.ButtonDefaults (TextButtonContentPadding and
// textButtonColors) under the names LoginScreenContent reads. app/ui3/ThemeTokens.java is the tree's decompiled copy of
// it, written against library internals under other names; it stays out.
package ui.defaults;

import app.ui3.ResolvedColors;
import runtime.GroupComposer;

public final class ThemeTokens {
    private ThemeTokens() {}

    public static final DefaultStyle defaultTextStyle = new DefaultStyle(ButtonColorsKt.textButtonContentPadding());

    /** textButtonColors(containerColor, contentColor): mask bits 0-3 mark the four colours left to the library's defaults. */
    public static ResolvedColors resolveColors(long containerColor, long contentColor, GroupComposer composer, int mask) {
        return new ResolvedColors(ButtonColorsKt.textButtonColors(containerColor, contentColor, mask, composer.getComposer(), 0));
    }
}
