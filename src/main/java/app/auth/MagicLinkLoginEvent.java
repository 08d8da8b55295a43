/*
 * Common base for the magic-link login events, such as OnConfirmLogout and
 * AcknowledgeGovLoginTermsClick.
 */
package app.auth;

import app.strings.UiEvent;

public abstract class MagicLinkLoginEvent implements UiEvent {
}
