/*
 * Abstract base type for the magic-link screen's events, typed as UiEvent.
 */
package app.magiclink2;

import app.strings.UiEvent;

public abstract class MagicLinkEvent implements UiEvent {
}
