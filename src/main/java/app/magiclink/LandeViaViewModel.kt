/*
 * Holds the confirmation screen's state and resends the magic link. A ScreenViewModel presenter
 * owns MagicLandeViaScreenUiState, which is seeded from the saved loginToGov flag and two button
 * states. onSendAnotherEmailClick dispatches ConfirmLink, and handleEvent turns that into a
 * coroutine. The coroutine marks the button loading, calls emailMagicLink with the stored
 * credentials, swaps in an error banner on failure and clears loading at the end.
 */
package app.magiclink

import androidx.lifecycle.SavedStateHandle

import app.screens.ScreenViewModel

import com.meltelin.MeltelinPass.R

import app.strings.FormattedText
import app.strings.NotificationViewModel

import app.expandable.BannerState
import app.expandable.generalErrorBanner
import app.expandable.ProgressButtonUiState

import app.config2.ActionRunner
import androidx.lifecycle.viewModelScope
import app.strings.UiEvent
import app.sync3.AuthRepository
import app.sync3.emailMagicLink
import kotlinx.coroutines.launch
import app.settings.PendingLoginStore
import ble.BleLogger

class LandeViaViewModel(
    savedStateHandle: SavedStateHandle,
    private val linkRepository: PendingLoginStore,
    private val router: ActionRunner?,
    private val analytics: BleLogger
) : NotificationViewModel() {
    /**
     * A missing loginToGov argument defaults to false.
     */
    private val loginToGov: Boolean = savedStateHandle["loginToGov"] ?: false
    private val sendAnotherEmailButtonState = ProgressButtonUiState(
        FormattedText(R.string.link_confirmation_send_another_email_caption),
        false,
        true
    )

    private val logInAnotherWayButtonState = ProgressButtonUiState(
        FormattedText(R.string.link_confirmation_log_in_another_way_caption),
        false,
        true
    )

    /**
     * The presenter is built with handleEvent as its event callback, so events dispatched from
     * this view model reach handleEvent.
     */
    private val presenter = ScreenViewModel(
        owner = this,
        initialUiState = MagicLandeViaScreenUiState(
            BannerState(),
            loginToGov,
            sendAnotherEmailButtonState,
            logInAnotherWayButtonState
        ),
        onEvent = ::handleEvent
    )

    override fun createBuilder(): ScreenViewModel<MagicLandeViaScreenUiState> = presenter

    /** The send-another-email button (MagicLandeViaScreenKt binds it by name): ActionInvoker kind 13's event. */
    fun onSendAnotherEmailClick() = dispatch(ConfirmLink)

    /**
     * ConfirmLink: the link is mailed again to the stored email and organization through the auth
     * repository, the button showing progress meanwhile; a failure shows the error banner.
     */
    private fun handleEvent(event: UiEvent) {
        // Every event other than ConfirmLink is ignored.
        if (event != ConfirmLink) return
        viewModelScope.launch {
            setSendLoading(true)
            // A stored email that reads as null is sent as an empty string, while the organization
            // name is passed as read, null included.
            try {
                (router!!.source as AuthRepository).emailMagicLink(
                    linkRepository.readCredential(linkRepository.emailKey) ?: "",
                    linkRepository.readCredential(linkRepository.organizationNameKey),
                )
            } catch (e: Exception) {
                BleLogger.debug(analytics, "Login", "LandeVia Screen. Resend Magic link error ${e.message}")
                // State is re-read after the failure so the banner is written onto the latest
                // state, keeping its current button state.
                val state = presenter.currentState()
                val banner = generalErrorBanner()
                presenter.updateState(MagicLandeViaScreenUiState.`copy$default`(state, banner, state.emailMagicLinkButtonState, 0))
            }
            // Runs after both the success path and a caught failure, since the catch does not
            // rethrow.
            setSendLoading(false)
        }
    }

    /**
     * Reads the current state and writes back a copy whose send button carries the given loading
     * value.
     */
    private fun setSendLoading(loading: Boolean) {
        val state = presenter.currentState()
        val button = ProgressButtonUiState.copy(state.emailMagicLinkButtonState, null, loading, false, 5)
        presenter.updateState(MagicLandeViaScreenUiState.`copy$default`(state, null, button, 1))
    }
}
