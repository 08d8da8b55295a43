/*
 * Abstract, memberless base type for two-factor screen events, typed as UiEvent.
 */
package app.login.twofa;

import app.strings.UiEvent;

public abstract class EnterTwoFaCodeEffect implements UiEvent {
}
