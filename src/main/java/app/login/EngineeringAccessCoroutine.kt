package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The block EnterEmailViewModel launches for each typed email: whether the engineering-access list
 * holds the email (CommandHandler.observeEngineeringAccess) decides showDebug, the debug link.
 */
internal class EngineeringAccessCoroutine(
    private val viewModel: EnterEmailViewModel2,
    private val event: OnEmailInputChange,
    private val stateHolder: EnterEmailViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val granted = viewModel.screenTracker.observeEngineeringAccess(event.email).first() as Boolean
        // Mask 1007 (0x3EF) replaces only showDebug.
        stateHolder.setState(EnterEmailScreenUiState.`copy$default`(
            stateHolder.state as EnterEmailScreenUiState, null, null, null, granted, null, null, false, null, null, 1007,
        ))
    }
}
