// Adapter for a renamed library class: androidx.compose.ui.text.AnnotatedString (a wrapper holding the real one).
package text;

import androidx.compose.ui.text.AnnotatedString;

public final class RichText {
    public final AnnotatedString value;

    public RichText(AnnotatedString value) {
        this.value = value;
    }
}
