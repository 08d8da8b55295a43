// Adapter for a renamed library class: androidx.compose.material3.ButtonColors (a wrapper holding the real colours).
package app.ui3;

import androidx.compose.material3.ButtonColors;

public final class ResolvedColors {
    public final ButtonColors colors;

    public ResolvedColors(ButtonColors colors) {
        this.colors = colors;
    }
}
