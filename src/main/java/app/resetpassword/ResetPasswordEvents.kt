package app.resetpassword

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * The reset screen's launched effect: each [ResetPasswordNavigationEvent] the view model emits
 * (the new password is set) moves the screen on through [onPasswordSet].
 */
class ResetPasswordEvents(
    private val events: SharedFlow<*>,
    private val onPasswordSet: () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { event ->
            if (event is ResetPasswordNavigationEvent) {
                onPasswordSet()
            }
        }
    }
}
