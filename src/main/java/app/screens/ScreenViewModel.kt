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
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class ScreenViewModel<S : Any> private constructor(
    val owner: ViewModel,
    private val flow: MutableStateFlow<S>,
    val kind: Int,
) : MviViewModel(flow), MutableStateFlow<S> by flow {

    constructor(owner: ViewModel, initialUiState: S, kind: Int = 0) : this(owner, MutableStateFlow(initialUiState), kind)

    override fun getState(): S = value

    fun currentState(): S = value

    fun updateState(state: S) {
        value = state
    }

    /**
     * The per-screen event bodies are not in the tree; the screens act through their view models'
     * own coroutines and flows.
     */
    override fun handleEvent(event: UiEvent) {
    }
}
