package app.phoneverification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.reset.SsoLoginRepository
import app.auth.reset.verifySms2FA
import app.auth.reset.setupSms2FA
import app.expandable.generalErrorBanner
import com.meltelin.android.library.common.network.exceptions.SmsVerificationOtpInvalidException
import kotlinx.coroutines.launch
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

    /**
     * The continue button by name (UnaryReference): input locks and the button shows progress
     * (mask 47) while the code is checked for the number (the pending login's email and
     * organization, authorized by the reset token). A verified number moves on to setup complete;
     * a code the backend refuses shows the invalid-code text (mask 125), any other failure the
     * error banner (mask 126).
     */
    fun onNextClick(verificationCode: String) {
        setLoading(true)
        viewModelScope.launch {
            val error = runCatching {
                (analyticsManager.tokenStore as SsoLoginRepository).verifySms2FA(
                    userSession.readCredential(userSession.emailKey) ?: "",
                    userSession.readCredential(userSession.organizationNameKey),
                    resetToken,
                    phoneNumber,
                    "",
                    verificationCode,
                )
            }.exceptionOrNull()
            setLoading(false)
            val state = stateStore.currentState()
            when (error) {
                null -> stateFlow.emit(PhoneVerificationState)
                is SmsVerificationOtpInvalidException -> stateStore.updateState(
                    PhoneVerificationScreenUiState.`copy$default`(
                        state, null, FormattedText(R.string.two_fa_phone_verification_invalid_code_error), false, null, null, null, false, 125,
                    )
                )
                else -> showErrorBanner("Verify", error)
            }
        }
    }

    /** Any other failure of [step] (Verify, Resend): the error banner (mask 126). */
    private fun showErrorBanner(step: String, error: Throwable) {
        BleLogger.debug(navigationManager, "Login", "PhoneVerification Screen. $step SMS error " + error.message)
        stateStore.updateState(
            PhoneVerificationScreenUiState.`copy$default`(stateStore.currentState(), generalErrorBanner(), null, false, null, null, null, false, 126)
        )
    }

    private fun setLoading(loading: Boolean) {
        val state = stateStore.currentState()
        stateStore.updateState(
            PhoneVerificationScreenUiState.`copy$default`(
                state, null, null, false, null,
                ProgressButtonUiState.copy(state.nextButtonUiState, null, loading, false, 5), null, !loading, 47,
            )
        )
    }

    /**
     * The code input change (variant 12's event) clears the error text (mask 125 replaces only it).
     * 'Send new code' (variant 11's event) asks again for a code to the number, as the setup screen
     * did (same reset token); a failure shows the error banner.
     */
    private fun handleEvent(event: UiEvent) {
        if (event == PhoneVerificationSubmitEvent) viewModelScope.launch {
            val error = runCatching {
                (analyticsManager.tokenStore as SsoLoginRepository).setupSms2FA(
                    userSession.readCredential(userSession.emailKey) ?: "",
                    userSession.readCredential(userSession.organizationNameKey),
                    resetToken,
                    phoneNumber,
                    "",
                )
            }.exceptionOrNull() ?: return@launch
            showErrorBanner("Resend", error)
        }
        if (event == PhoneVerificationBackEvent) {
            stateStore.updateState(
                PhoneVerificationScreenUiState.`copy$default`(stateStore.currentState(), null, EmptyText, false, null, null, null, false, 125)
            )
        }
    }
}
