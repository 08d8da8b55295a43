package app.strings;

/**
 * Marker type shared by the screens' State classes.
 */
public interface UiState {
}
