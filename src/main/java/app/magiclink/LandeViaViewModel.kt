package app.magiclink

import androidx.lifecycle.SavedStateHandle

import app.screens.ScreenViewModel

import com.meltelin.MeltelinPass.R

import app.presentation.StateHolder

import app.strings.FormattedText
import app.strings.NotificationViewModel

import app.expandable.BannerState
import app.expandable.ProgressButtonUiState

import app.config2.ActionRunner
import app.settings.PendingLoginStore
import app.logging.BleLogger

class LandeViaViewModel(
    savedStateHandle: SavedStateHandle,
    private val linkRepository: PendingLoginStore,
    private val router: ActionRunner?,
    private val analytics: BleLogger
) : NotificationViewModel() {
    /**
     * A missing "loginToGov" argument falls back to false, meaning the standard login.
     */
    private val loginToGov: Boolean = savedStateHandle["loginToGov"] ?: false
    private val sendAnotherEmailButtonState = ProgressButtonUiState(
        text = FormattedText(R.string.link_confirmation_send_another_email_caption),
        isLoading = false
    )

    private val logInAnotherWayButtonState = ProgressButtonUiState(
        text = FormattedText(R.string.link_confirmation_log_in_another_way_caption),
        isLoading = false
    )

    /**
     * Property initializers run in declaration order, so loginToGov and both button states must
     * stay above this line. Otherwise they would still be null when the initial state is built.
     */
    private val presenter = ScreenViewModel(
        viewModel = this,
        initialUiState = MagicLandeViaScreenUiState(
            bannerState = BannerState(),
            isGovLogin = loginToGov,
            emailMagicLinkButtonState = sendAnotherEmailButtonState,
            logInAnotherWayButtonState = logInAnotherWayButtonState
        )
    )

    /**
     * Returns the same presenter instance on every call.
     */
    override fun createBuilder(): StateHolder = presenter
}
