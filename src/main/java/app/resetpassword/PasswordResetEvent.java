/*
 * Memberless abstract base that makes its subclasses UiEvent instances.
 */
package app.resetpassword;

import app.strings.UiEvent;

public abstract class PasswordResetEvent implements UiEvent {
}
