/*
 * Holds the two-factor screen's state and turns its set-up click into a navigation event.
 * onSetUpClick dispatches TwoFaSubmitEvent, ScreenViewModel hands it to handleEvent, and
 * handleEvent emits TwoFaSetupState on events.
 */
package app.twofa

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.strings.UiEvent
import kotlinx.coroutines.launch
import twofa.TwoFaSubmitEvent
import app.expandable.ProgressButtonUiState
import app.strings.FormattedText
import app.strings.NotificationViewModel
import app.screens.ScreenViewModel
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow

class TwoFaViewModel(
    savedStateHandle: SavedStateHandle
) : NotificationViewModel() {

    /**
     * This flow has no replay and no buffer, so emit waits for every collector, and a value
     * emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<Any>()

    /**
     * loginToGov falls back to false when the saved state lacks the key.
     */
    val uiState = ScreenViewModel(
        this,
        TwoFaRequiredScreenUiState(
            ProgressButtonUiState(
                FormattedText(
                    R.string.two_fa_set_up_two_fa,
                ),
                false,
                true,
            ),
            savedStateHandle.get<Boolean>("loginToGov") ?: false,
        ),
        21,
        onEvent = ::handleEvent,
    )

    override fun createBuilder(): ScreenViewModel<TwoFaRequiredScreenUiState> = uiState

    /** The set-up button by name: DispatchAction's last variant's event. */
    fun onSetUpClick() = dispatch(TwoFaSubmitEvent)

    /** The set-up click moves the screen on to the phone number (the screen collects events). */
    private fun handleEvent(event: UiEvent) {
        if (event == TwoFaSubmitEvent) viewModelScope.launch { events.emit(TwoFaSetupState) }
    }
}
