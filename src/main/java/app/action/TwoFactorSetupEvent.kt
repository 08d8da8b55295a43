package app.action

/**
 * The password screen's event for a login that needs two-factor setup first: [token] is the setup
 * session's token (empty when the session has none).
 */
data class TwoFactorSetupEvent(val token: String)
