package app.strings;

/** Marker type of the state that a screen shows. */
public interface UiState {
}
