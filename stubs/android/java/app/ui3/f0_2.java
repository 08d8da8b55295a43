// Adapter for a renamed library class: androidx.compose.material3.ColorScheme under a second renamed name (see ColorTokens).
package app.ui3;

import androidx.compose.material3.ColorScheme;

public final class f0_2 extends ColorTokens {
    public f0_2(ColorScheme scheme) {
        super(scheme);
    }
}
