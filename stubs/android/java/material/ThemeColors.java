// Adapter for a renamed library class: androidx.compose.material3.ColorScheme (a wrapper holding the real scheme).
package material;

import androidx.compose.material3.ColorScheme;

public final class ThemeColors {
    public final ColorScheme scheme;

    public ThemeColors(ColorScheme scheme) {
        this.scheme = scheme;
    }
}
