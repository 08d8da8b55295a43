/*
 * Event sent by onNextClick; emailSubmitCoroutine submits its email for login.
 */
package app.login

internal data class OnNextClick(@JvmField val email: String) : EnterEmailEvent()
