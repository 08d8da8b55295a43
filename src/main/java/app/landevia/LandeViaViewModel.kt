package app.landevia

import androidx.lifecycle.SavedStateHandle

import app.screens.ScreenViewModel

import com.meltelin.MeltelinPass.R

import eh.m_2

import app.strings.NotificationViewModel
import app.strings.ResourceText

import app.expandable.BannerState
import app.expandable.ProgressButtonUiState

/**
 * This builds the initial UI state from the navigation arguments and exposes it through screen.
 */
class LandeViaViewModel(
    savedStateHandle: SavedStateHandle,
    val router: vo.b_2,
    val analytics: t9.e_2?,
    val loginAction: zq.a_2
) : NotificationViewModel() {
    val screen: ScreenViewModel

    init {
        // A missing or null "loginToGov" entry falls back to false.
        val loginToGov = savedStateHandle.get<Boolean>("loginToGov") ?: false
        val uiState = LandeViaUiState(
            BannerState(),
            loginToGov,
            ProgressButtonUiState(ResourceText(R.string.link_confirmation_send_another_email_caption)),
            ProgressButtonUiState(ResourceText(R.string.link_confirmation_log_in_another_way_caption))
        )
        // screen is created last because it takes the finished uiState. The state getter returns
        // this same instance.
        screen = ScreenViewModel(this, uiState, 13)
    }

    override val state: m_2
        get() = screen
}
