package app.screens

/**
 * Sent on the setup-complete screen's results when the user continues, so that the screen moves on.
 */
object SetupCompleteEvent
