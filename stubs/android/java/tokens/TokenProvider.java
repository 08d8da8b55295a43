// Adapter for a renamed library class: androidx.compose.material3.MaterialThemeKt (MaterialTheme with its default mask).
package tokens;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import app.ui3.ColorTokens;
import kotlin.jvm.functions.Function2;
import runtime.GroupComposer;

public final class TokenProvider {
    private TokenProvider() {}

    /** MaterialTheme(colorScheme, shapes, typography, content); bits 1 and 2 of defaults take the default shapes and typography. */
    public static void Provide(ColorTokens colors, Shapes shapes, Typography typography, Function2 content, GroupComposer composer,
            int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colors.scheme, shapes, typography, content, composer.getComposer(), changed, defaults);
    }
}
