package app.login

import app.auth.reset.logout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The enter-email view model's dialog blocks. Kind 0 runs when the government login terms are
 * acknowledged: the route is told to open the government enter-email screen (GovEmailRequired; the
 * emit waits for the route to take it), and app.ui.CompletionHandler kind 6 then hides the sheet.
 * Kind 1 is the sign-out confirmed in the logout dialog (the view model's DeviceStateRunner).
 */
internal class StartupTask(
    private val viewModel: EnterEmailViewModel2,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.eventChannel.emit(GovEmailRequired)
            else -> viewModel.navigationHandler.logout()
        }
    }
}
