// Adapter for a renamed library class: androidx.compose.ui.res.StringResources_androidKt (stringResource(id)).
package app.res;

import androidx.compose.ui.res.StringResources_androidKt;
import runtime.GroupComposer;

public final class StringResources {
    private StringResources() {}

    /**
     * Both forms pass 0 as the library's changed flags.
     */
    public static String stringResource(int id, GroupComposer composer) {
        return StringResources_androidKt.stringResource(id, composer.getComposer(), 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String stringResource(int id, Object[] formatArgs, GroupComposer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer.getComposer(), 0);
    }
}
