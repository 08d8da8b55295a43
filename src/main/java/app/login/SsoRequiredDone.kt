package app.login

/**
 * Sent on the enter-email screen's event channel when the email's organisation requires SSO and
 * the SSO login finished with a session.
 */
internal object SsoRequiredDone : LoginRequirement()
