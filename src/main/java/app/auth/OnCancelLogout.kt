package app.auth

/**
 * The user kept the session in the magic-link login screen's logout dialog (its cancel button).
 */
data object OnCancelLogout : MagicLinkLoginEvent()
