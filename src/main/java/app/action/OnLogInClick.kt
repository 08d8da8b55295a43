/*
 * A login navigation event whose only data is a password string.
 */
package app.action

data class OnLogInClick(val password: String) : LoginNavigationEvent()
