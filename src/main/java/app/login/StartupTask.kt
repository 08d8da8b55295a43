package app.login

import app.config3.Environment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The enter-email view model's dialog blocks. Kind 0 runs when the government login terms are
 * acknowledged: the email is looked up in the government region (app.ui.CompletionHandler kind 6 then
 * hides the sheet and makes the screen the government one). Kind 1 is the sign-out confirmed in the
 * logout dialog; the tree holds no sign-out use case for it (issue 5), so it fails loudly.
 */
internal class StartupTask(
    private val viewModel: EnterEmailViewModel2,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.eventTracker.selectEnvironment(Environment.GOVERNMENT)
            else -> throw IllegalStateException("no sign-out use case for the enter-email logout dialog (issue 5)")
        }
    }
}
