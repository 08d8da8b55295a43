package app.action

import app.auth.TwoFaCodeRequired
import app.model.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * The password screen's launched effect (PasswordScreenContent's collection of PasswordEffects.kt,
 * which stays out of the build with the profile screen it also holds): each event of the view model
 * goes to the password route's navigation. A completed login goes to the products, a sent reset link
 * to its confirmation screen, a login that needs a code to the enter-code screen (with whether SMS is
 * on) and one that needs two-factor setup to the two-factor-required screen (with its token).
 */
class PasswordEvents(
    private val events: SharedFlow<*>,
    private val onLoggedIn: () -> Any?,
    private val onResetLinkSent: () -> Any?,
    private val onTwoFaCode: (Any?) -> Any?,
    private val onTwoFaSetup: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { event ->
            when (event) {
                is Success -> onLoggedIn()
                is PasswordResetLinkSent -> onResetLinkSent()
                is TwoFaCodeRequired -> onTwoFaCode(event.smsEnabled)
                is TwoFactorSetupEvent -> onTwoFaSetup(event.token)
            }
        }
    }
}

/** The password screen's event for a password reset email that was sent. */
object PasswordResetLinkSent
