package app.strings;

/** Marker type of the one-time events that a screen's view model sends to the screen. */
public interface UiEvent {
}
