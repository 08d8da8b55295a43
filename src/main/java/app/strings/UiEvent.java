package app.strings;

/**
 * Marker type shared by the screens' Event classes.
 */
public interface UiEvent {
}
