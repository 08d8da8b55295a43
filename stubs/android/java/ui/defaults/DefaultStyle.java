// Adapter for a renamed library class: androidx.compose.foundation.layout.PaddingValues (a button's content padding; a wrapper).
package ui.defaults;

import androidx.compose.foundation.layout.PaddingValues;

public final class DefaultStyle {
    public final PaddingValues padding;

    public DefaultStyle(PaddingValues padding) {
        this.padding = padding;
    }
}
