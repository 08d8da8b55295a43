// Adapter for a renamed library class: androidx.compose.ui.text.TextStyle (a wrapper holding the real one).
package text;

import androidx.compose.ui.text.TextStyle;

public final class TextStyling {
    public final TextStyle style;

    public TextStyling(TextStyle style) {
        this.style = style;
    }
}
