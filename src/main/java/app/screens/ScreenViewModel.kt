package app.screens

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of one screen, held for its view model (owner): value is the current state, and the
 * screen collects it as a flow.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ScreenViewModel<T>(
    val owner: ViewModel,
    initialState: T,
    val variant: Int = 0,
) : MutableStateFlow<T> by MutableStateFlow(initialState) {

    fun getState(): T = value

    fun currentState(): T = value

    fun updateState(state: T) {
        value = state
    }
}
