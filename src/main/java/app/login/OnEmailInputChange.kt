/*
 * Event that onEmailInputChange sends with the email field's current text.
 */
package app.login

internal data class OnEmailInputChange(val email: String) : EnterEmailEvent()
