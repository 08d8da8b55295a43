package app.action

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.reset.ResetPasswordSuspend
import app.auth.reset.SsoLoginRepository
import app.config2.ActionRunner
import app.expandable.BannerState
import app.expandable.generalErrorBanner
import app.expandable.ProgressButtonUiState
import app.screens.ScreenViewModel
import app.settings.PendingLoginStore
import app.strings.EmptyText
import app.strings.FormattedText
import app.strings.NotificationViewModel
import app.strings.UiEvent
import app.auth.TwoFaCodeRequired
import app.model.OneTimePasswordInvalid
import app.model.Success
import app.model.TwoFactorSetupRequired
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.TokenScope
import ble.BleLogger
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import login.LoginRepository
import login.loginWithCredentials

/**
 * View model of the password login screen (PasswordLoginScreen), as the object graph builds it
 * (ServiceProvider case 21). The screen binds its callbacks by name; the log-in click is sent as an
 * OnLogInClick event.
 */
class PasswordViewModel(
    savedStateHandle: SavedStateHandle,
    val pendingLoginStore: PendingLoginStore,
    val loginRepository: LoginRepository,
    val loginAction: ActionRunner,
    val logger: BleLogger,
) : NotificationViewModel() {
    /** A missing "loginToGov" argument counts as false. */
    @JvmField val uiState: ScreenViewModel<PasswordLoginScreenUiState> = ScreenViewModel(
        this,
        PasswordLoginScreenUiState(
            BannerState(),
            EmptyText,
            savedStateHandle.get<Boolean>("loginToGov") ?: false,
            EmptyText,
            true,
            ProgressButtonUiState(FormattedText(R.string.log_in), false, true),
            ProgressButtonUiState(FormattedText(R.string.enter_password_forgot_password_caption), false, true),
            ProgressButtonUiState(FormattedText(R.string.magic_link_other_ways_to_login), false, true),
        ),
        onEvent = ::handleEvent,
    )

    /**
     * The one-off events the screen collects (PasswordLoginScreen hands them to its effects). With
     * no replay or buffer, an event is dropped when no screen collects.
     */
    @JvmField val events = MutableSharedFlow<Any>()

    override fun createBuilder(): ScreenViewModel<PasswordLoginScreenUiState> = uiState

    fun onLogInClick(password: String) = dispatch(OnLogInClick(password))

    /** Typing clears the error text (mask 253 replaces only errorText), as on the email screen. */
    fun onPasswordInputChange() {
        uiState.updateState(
            PasswordLoginScreenUiState.copy(uiState.currentState(), null, EmptyText, false, null, false, null, null, null, 253)
        )
    }

    /**
     * Sends the password reset email for the stored email and organization; the button shows
     * progress until the request ends (mask 191 replaces only forgotPasswordButtonUiState, mask 5
     * only its isLoading). A sent email goes on to its confirmation screen; a failed request shows
     * the error banner.
     */
    fun onForgotPasswordClick() {
        setForgotPasswordLoading(true)
        viewModelScope.launch {
            try {
                (loginRepository.tokenStore as SsoLoginRepository).ResetPasswordSuspend(
                    pendingLoginStore.readCredential(pendingLoginStore.emailKey) ?: "",
                    pendingLoginStore.readCredential(pendingLoginStore.organizationNameKey),
                )
                events.emit(PasswordResetLinkSent)
            } catch (e: Exception) {
                BleLogger.debug(logger, "Login", "PasswordLogin Screen. Forgot password error " + e.message)
                showErrorBanner()
            }
            setForgotPasswordLoading(false)
        }
    }

    private fun setForgotPasswordLoading(loading: Boolean) {
        val state = uiState.currentState()
        uiState.updateState(
            PasswordLoginScreenUiState.copy(
                state, null, null, false, null, false, null,
                ProgressButtonUiState.copy(state.forgotPasswordButtonUiState, null, loading, false, 5), null, 191,
            )
        )
    }

    /** Mask 254 replaces only bannerState. */
    private fun showErrorBanner() {
        uiState.updateState(
            PasswordLoginScreenUiState.copy(
                uiState.currentState(),
                generalErrorBanner(),
                null, false, null, false, null, null, null, 254,
            )
        )
    }

    /**
     * OnLogInClick: input locks and the log-in button shows progress (mask 207: isInputEnabled and
     * logInButtonUiState) while the stored email and organization log in with the password, which is
     * kept with the pending login for the two-factor screens. A login needing two-factor setup sends
     * its reset token to the screen, one needing a code whether SMS is on (the exception's first
     * flag, smsEnabled as NetworkErrorMapper builds it), a successful one the result; any other
     * outcome shows the error banner.
     */
    private fun handleEvent(event: UiEvent) {
        if (event !is OnLogInClick) return
        setLogInLoading(true)
        viewModelScope.launch {
            val organization = pendingLoginStore.readCredential(pendingLoginStore.organizationNameKey)
            pendingLoginStore.writeCredential(pendingLoginStore.passwordKey, event.password)
            val result = loginRepository.loginWithCredentials(
                Email(pendingLoginStore.readCredential(pendingLoginStore.emailKey) ?: ""),
                organization?.let { OrganizationShortName(it) },
                Password(event.password),
                tokenScopes = listOf(TokenScope("PASS_APP")),
            )
            setLogInLoading(false)
            when (result) {
                is Success -> events.emit(result)
                is TwoFactorSetupRequired -> events.emit(TwoFactorSetupEvent(result.resetToken?.value ?: ""))
                is OneTimePasswordInvalid -> events.emit(TwoFaCodeRequired(result.cause.emailOtpAllowed))
                else -> {
                    BleLogger.debug(logger, "Login", "PasswordLogin Screen. Login error $result")
                    showErrorBanner()
                }
            }
        }
    }

    private fun setLogInLoading(loading: Boolean) {
        val state = uiState.currentState()
        uiState.updateState(
            PasswordLoginScreenUiState.copy(
                state, null, null, false, null, !loading,
                ProgressButtonUiState.copy(state.logInButtonUiState, null, loading, false, 5), null, null, 207,
            )
        )
    }
}
