// Adapter for a renamed library class: androidx.compose.material3.ColorSchemeKt.LocalColorScheme; reading it gives the
// current scheme as a ColorTokens.
package app.ui3;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import app.widget.compat.ValueStateFactory;

public final class ColorsLocal {
    private ColorsLocal() {}

    public static final ValueStateFactory current = new ValueStateFactory(ColorSchemeKt.getLocalColorScheme()) {
        @Override
        public Object read(Composer composer) {
            return new ColorTokens((ColorScheme) composer.consume(getLocal()));
        }
    };
}
