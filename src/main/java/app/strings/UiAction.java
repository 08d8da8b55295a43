package app.strings;

/**
 * Marker type shared by the screens' Action classes.
 */
public interface UiAction {
}
