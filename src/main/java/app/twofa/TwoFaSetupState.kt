package app.twofa

/** Sent on the two-factor required screen's events when the user sets up two-factor: the screen moves on. */
object TwoFaSetupState
