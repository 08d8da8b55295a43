/*
 * Abstract base that makes debug settings events UiEvents.
 */
package app.debug;

import app.strings.UiEvent;

public abstract class SettingsEvent implements UiEvent {
}
