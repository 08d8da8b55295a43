package app.screens

import androidx.lifecycle.ViewModel
import app.strings.UiEvent
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.MviViewModel

/**
 * The state holder of one screen, held for its view model (owner): the screen collects it as a
 * flow; view models hand it out through NotificationViewModel.createBuilder(). [kind] names the
 * screen (12 lockdowns, 13 link sent, 17 request magic link, 21 two-factor required, ...).
 * [onEvent] is the owner's handling of the events its screen dispatches.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class ScreenViewModel<S : Any> private constructor(
    val owner: ViewModel,
    private val flow: MutableStateFlow<S>,
    val kind: Int,
    private val onEvent: (UiEvent) -> Unit,
) : MviViewModel(flow), MutableStateFlow<S> by flow {

    constructor(owner: ViewModel, initialUiState: S, kind: Int = 0, onEvent: (UiEvent) -> Unit = {}) :
        this(owner, MutableStateFlow(initialUiState), kind, onEvent)

    override fun getState(): S = value

    fun currentState(): S = value

    fun updateState(state: S) {
        value = state
    }

    override fun handleEvent(event: UiEvent) {
        onEvent(event)
    }
}
