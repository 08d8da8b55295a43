// Adapter for a renamed library class: androidx.compose.material3.Typography (a wrapper holding the real typography).
package material;

import androidx.compose.material3.Typography;

public final class ThemeTypography {
    public final Typography typography;

    public ThemeTypography(Typography typography) {
        this.typography = typography;
    }
}
