package app.login

/**
 * Event carrying the email to submit; emailSubmitCoroutine wraps it in Email.
 */
internal data class OnNextClick(val email: String) : EnterEmailEvent()
