// Adapter for a renamed library class: androidx.compose.foundation.text.input.TextFieldState (a wrapper holding the real state).
package text;

public final class TextFieldState {
    public final androidx.compose.foundation.text.input.TextFieldState state;

    public TextFieldState(androidx.compose.foundation.text.input.TextFieldState state) {
        this.state = state;
    }
}
