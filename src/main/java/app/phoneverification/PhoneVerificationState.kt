package app.phoneverification

/** Sent on PhoneVerificationViewModel's events once the code is verified: the screen moves on. */
object PhoneVerificationState
