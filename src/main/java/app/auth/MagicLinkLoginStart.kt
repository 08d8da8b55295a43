package app.auth

import kotlinx.coroutines.CoroutineScope

/**
 * The magic-link login screen's second launched effect: once the screen is shown, the login with
 * the link's values starts (the actions' login callback, AuthCallbackLambda kind 2).
 */
class MagicLinkLoginStart(
    private val actions: MagicLinkLoginActions,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        actions.onDismiss.invoke()
    }
}
