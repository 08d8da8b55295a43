package app.action

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * The password screen's launched effect (PasswordScreenContent's collection of PasswordEffects.kt,
 * which stays out of the build with the profile screen it also holds): a two-factor setup event
 * hands its token on, a String is a message to show, anything else counts as a completed login.
 */
class PasswordEvents(
    private val events: SharedFlow<*>,
    private val onLoggedIn: () -> Any?,
    private val onTwoFactorSetup: (Any?) -> Any?,
    private val onShowMessage: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { event ->
            when (event) {
                is TwoFactorSetupEvent -> onTwoFactorSetup(event.token)
                is String -> onShowMessage(event)
                else -> onLoggedIn()
            }
        }
    }
}
