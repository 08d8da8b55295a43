/*
 * Sets up the link confirmation screen's state and its click handling. At construction it reads
 * the "loginToGov" flag from the saved state and builds the initial UI state: an empty banner,
 * that flag and two progress-button states with their captions. It then wraps this state in the
 * ScreenViewModel that createBuilder returns. A click on send-another-email dispatches
 * LandeViaEvent.
 */
package app.landevia

import androidx.lifecycle.SavedStateHandle

import app.screens.ScreenViewModel

import com.meltelin.MeltelinPass.R

import app.strings.NotificationViewModel
import app.strings.FormattedText

import app.expandable.BannerState
import app.expandable.ProgressButtonUiState

import app.config2.ApiCallHolder
import app.magiclink.MagicLandeViaScreenUiState
import app.settings.PendingLoginStore
import ble.BleLogger
import landevia.LandeViaEvent

class LandeViaViewModel(
    savedStateHandle: SavedStateHandle,
    val router: PendingLoginStore,
    val analytics: ApiCallHolder?,
    val loginAction: BleLogger
) : NotificationViewModel() {
    val screen: ScreenViewModel<MagicLandeViaScreenUiState>

    init {
        // A missing "loginToGov" key yields null, which falls back to false.
        val loginToGov = savedStateHandle.get<Boolean>("loginToGov") ?: false
        val uiState = MagicLandeViaScreenUiState(
            BannerState(),
            loginToGov,
            ProgressButtonUiState(FormattedText(R.string.link_confirmation_send_another_email_caption), false, true),
            ProgressButtonUiState(FormattedText(R.string.link_confirmation_log_in_another_way_caption), false, true)
        )
        // screen is assigned in init, and createBuilder hands back this same instance on every
        // call.
        screen = ScreenViewModel(this, uiState, 13)
    }

    override fun createBuilder(): ScreenViewModel<MagicLandeViaScreenUiState> = screen

    /** The send-another-email button (LandeViaScreens binds it by name): DispatchAction variant 1's event. */
    fun onSendAnotherEmailClick() = dispatch(LandeViaEvent)
}
