/*
 * Event carrying the phone number entered when Next is pressed.
 */
package app.auth.twofa

data class OnNextClick(val phoneNumber: String) : ScreenBase()
