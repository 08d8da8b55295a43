// Adapter for a renamed library class: androidx.compose.material3.ColorSchemeKt (a = LocalColorScheme, read as a c1.f0_2).
package c1;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import runtime.LocalValue;

public final class g0_2 {
    private g0_2() {}

    public static final LocalValue a = new LocalValue(ColorSchemeKt.getLocalColorScheme()) {
        @Override
        public Object read(Composer composer) {
            return new f0_2((ColorScheme) composer.consume(getLocal()));
        }
    };
}
