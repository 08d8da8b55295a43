/*
 * Abstract base for phone verification actions, typed as UiAction.
 */
package app.phoneverification;

import app.strings.UiAction;

public abstract class PhoneVerificationAction implements UiAction {
}
