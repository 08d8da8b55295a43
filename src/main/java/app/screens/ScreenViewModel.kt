package app.screens

import app.strings.NotificationViewModel
import app.strings.UiEvent
import mvi.MviViewModel

/**
 * The state holder of one screen: the screen collects [uiState]; its view model hands the holder
 * out through [NotificationViewModel.createBuilder]. [kind] names the screen (13 link sent,
 * 17 request magic link, 21 two-factor required, ...).
 */
open class ScreenViewModel<S : Any>(
    val viewModel: NotificationViewModel,
    initialUiState: S,
    val kind: Int = 0,
) : MviViewModel(initialUiState) {
    /**
     * The per-screen event bodies are not in the tree; the sign-in screens act through their view
     * models' own coroutines and flows.
     */
    override fun handleEvent(event: UiEvent) {
    }
}
