/*
 * An abstract base with no members of its own that makes each subclass a UiEvent.
 */
package app.auth.twofa;

import app.strings.UiEvent;

public abstract class ScreenBase implements UiEvent {
}
