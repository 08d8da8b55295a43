package app.screens

import app.auth.twofa.TwoFaPhoneNumberAccepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * The launched effect of ComposeContentLambda: the view model's events move the screen on through
 * [forward]. Modes 0, 3 and 5 (setup complete, phone verification, two-factor required) collect
 * with collectSetupJob's variants 0, 1 and 2; the phone number screen (4) hands each accepted number
 * and its reset token to [forward]; the code screen (1) goes on at each event.
 */
class ContentEvents(
    private val events: SharedFlow<*>,
    private val forward: Any?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0, 3, 5 -> collectSetupJob(if (mode == 0) 0 else if (mode == 3) 1 else 2, events as SharedFlow<Any?>, forward as () -> Unit)(scope)
            4 -> events.collect { event ->
                val accepted = event as TwoFaPhoneNumberAccepted
                (forward as (Any?, Any?) -> Any?)(accepted.resetToken, accepted.phoneNumber)
            }
            else -> events.collect { (forward as () -> Any?)() }
        }
    }
}
