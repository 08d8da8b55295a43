package app.phoneverification

import androidx.lifecycle.SavedStateHandle
import app.strings.UiEvent
import phoneverification.PhoneVerificationBackEvent
import phoneverification.PhoneVerificationSubmitEvent
import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import ble.BleLogger
import app.settings.PendingLoginStore
import app.strings.DynamicString
import app.strings.FormattedText
import app.strings.NotificationViewModel
import app.screens.ScreenViewModel
import app.strings.EmptyText
import com.meltelin.MeltelinPass.R
import login.ApiClientPair
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableSharedFlow

class PhoneVerificationViewModel(
    savedStateHandle: SavedStateHandle,
    private val userSession: PendingLoginStore,
    private val analyticsManager: ApiClientPair,
    private val navigationManager: BleLogger,
): NotificationViewModel()
{
    /**
     * An absent loginType falls back to password.
     */
    private val loginType =
        savedStateHandle.get<String?>("loginType") ?: "password"

    /**
     * An absent resetToken becomes an empty string, never null.
     */
    private val resetToken: String =
        savedStateHandle.get<String?>("resetToken").orEmpty()

    /**
     * The number arrives URL-encoded and is decoded once here. An absent value becomes empty.
     */
    private val phoneNumber: String =
        (savedStateHandle.get<String>("phoneNumber")
            ?.let { URLDecoder.decode(it, Charsets.UTF_8) })
            .orEmpty()

    private val stateStore = ScreenViewModel(
        this,
        PhoneVerificationScreenUiState(
            BannerState(),
            EmptyText,
            savedStateHandle.get<Boolean>("loginToGov") ?: false,
            DynamicString(phoneNumber.takeLast(4)),
            ProgressButtonUiState(
                FormattedText(R.string.continue_button),
                false,
                true
            ),
            ProgressButtonUiState(
                FormattedText(R.string.send_new_code),
                false,
                true
            ),
            true
        ),
        14,
        ::handleEvent,
    )

    val stateFlow = MutableSharedFlow<Any>()

    override fun createBuilder(): ScreenViewModel<PhoneVerificationScreenUiState> = stateStore

    // The screen's callbacks by name; each sends the event of its DispatchAction variant (11, 12).
    fun onSendNewCodeClick() = dispatch(PhoneVerificationSubmitEvent)

    fun onCodeInputChange() = dispatch(PhoneVerificationBackEvent)

    /** The code input change (variant 12's event) clears the error text (mask 125 replaces only it). */
    private fun handleEvent(event: UiEvent) {
        if (event == PhoneVerificationBackEvent) {
            stateStore.updateState(
                PhoneVerificationScreenUiState.`copy$default`(stateStore.currentState(), null, EmptyText, false, null, null, null, false, 125)
            )
        }
    }
}
