/*
 * Common supertype for the lockdown screen's events, making each a UiEvent.
 */
package app.lockdown;

import app.strings.UiEvent;

public abstract class LockdownEvent implements UiEvent {
}
