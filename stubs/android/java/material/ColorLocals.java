// Adapter for a renamed library class: androidx.compose.material3.ColorSchemeKt.LocalColorScheme; reading it gives the
// current scheme as a Palette.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import runtime.LocalValue;

public final class ColorLocals {
    private ColorLocals() {}

    public static final LocalValue LOCAL_PALETTE = new LocalValue(ColorSchemeKt.getLocalColorScheme()) {
        @Override
        public Object read(Composer composer) {
            return new Palette((ColorScheme) composer.consume(getLocal()));
        }
    };
}
