package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * The magic-link login screen's launched effect: each event of the view model's channel goes to the
 * route's navigation. Home goes to [onHome] (the products route), back to [onBack], a two-factor
 * setup to [onTwoFaSetup] with its reset token and a two-factor code to [onTwoFaCode] with whether
 * SMS is on; any other value is left alone.
 */
class MagicLinkLoginEvents(
    private val events: SharedFlow<*>,
    private val onHome: () -> Any?,
    private val onTwoFaCode: (Any?) -> Any?,
    private val onTwoFaSetup: (Any?) -> Any?,
    private val onBack: () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { event ->
            when (event) {
                is NavigateToHome -> onHome()
                is NavigateBack -> onBack()
                is TwoFaSetupRequired -> onTwoFaSetup(event.resetToken)
                is TwoFaCodeRequired -> onTwoFaCode(event.smsEnabled)
            }
        }
    }
}
