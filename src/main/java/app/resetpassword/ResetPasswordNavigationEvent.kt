package app.resetpassword

/**
 * Sent on the reset screen's events once the new password is set, so that the screen moves on.
 */
object ResetPasswordNavigationEvent
