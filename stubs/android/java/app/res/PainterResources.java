// Adapter for a renamed library class: androidx.compose.ui.res.PainterResources_androidKt (painterResource(id)).
package app.res;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import runtime.GroupComposer;

public final class PainterResources {
    private PainterResources() {}

    /**
     * Always passes 0 as the library's changed flags.
     */
    public static Painter painterResource(int id, GroupComposer composer) {
        return PainterResources_androidKt.painterResource(id, composer.getComposer(), 0);
    }
}
