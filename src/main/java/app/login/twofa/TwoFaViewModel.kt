package app.login.twofa

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.reset.SsoLoginRepository
import kotlinx.coroutines.launch
import app.expandable.BannerState
import app.expandable.generalErrorBanner
import app.expandable.ProgressButtonUiState
import ble.BleLogger
import app.strings.NotificationViewModel
import app.strings.EmptyText
import app.strings.FormattedText
import app.screens.ScreenViewModel
import app.settings.PendingLoginStore
import app.sync4.StoredFlagReader
import app.config2.ApiCallHolder
import app.auth.reset.loginWithOneTimePassword
import app.strings.UiEvent
import com.meltelin.android.library.common.models.TokenScope
import com.meltelin.android.library.common.network.exceptions.LoginException
import com.meltelin.android.library.common.network.exceptions.SmsVerificationOtpInvalidException
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow
import login.LoginRepository

class TwoFaViewModel(
	savedState: SavedStateHandle,
	private val pendingLoginStore: PendingLoginStore,
	private val appSettings: StoredFlagReader,
	private val analytics: LoginRepository,
	private val jobHolder: ApiCallHolder,
	private val navigator: BleLogger
) :
	NotificationViewModel() {
	private val loginType: String
	val uiState: ScreenViewModel<EnterTwoFaCodeScreenUiState>
	val stateFlow = MutableSharedFlow<EnterTwoFaCodeEffect>()

	init {
		// Missing navigation arguments fall back to defaults: non-government login, the "password"
		// login type and SMS turned off.
		val loginToGov: Boolean = savedState.get<Boolean>("loginToGov") ?: false
		loginType = savedState.get<String>("loginType") ?: "password"
		val smsEnabled: Boolean = savedState.get<Boolean>("smsEnabled") ?: false
		// The button captions are fixed here; the buttons start idle and enabled.
		uiState = ScreenViewModel(
			this,
			EnterTwoFaCodeScreenUiState(
				BannerState(),
				EmptyText,
				loginToGov,
				smsEnabled,
				ProgressButtonUiState(FormattedText(R.string.log_in), false, true),
				ProgressButtonUiState(FormattedText(R.string.enter_two_fa_code_send_code_caption), false, true),
				true
			),
			4,
			onEvent = ::handleEvent,
		)
	}

	override fun createBuilder(): ScreenViewModel<EnterTwoFaCodeScreenUiState> = uiState

	/** The log-in button by name: ActionHandler variant 21 sends the entered code as OnLogInClick. */
	fun onLogInClick(twoFaCode: String) = dispatch(OnLogInClick(twoFaCode))

	/** Typing clears the error text (mask 125 replaces only errorText). */
	fun onCodeInputChange() {
		uiState.updateState(EnterTwoFaCodeScreenUiState.copy(uiState.currentState(), null, EmptyText, false, false, null, null, false, 125))
	}

	/**
	 * Sends the one-time password again by SMS for the pending login (its shard, email, organization,
	 * magic token and password); the send-code button shows progress meanwhile (mask 95 replaces only
	 * it, mask 5 only its isLoading). A failed request shows the error banner (mask 126).
	 */
	fun onSendSmsCode() {
		setSendCodeLoading(true)
		viewModelScope.launch {
			val email = pendingLoginStore.readCredential(pendingLoginStore.emailKey) ?: ""
			val organization = pendingLoginStore.readCredential(pendingLoginStore.organizationNameKey)
			try {
				val repository = analytics.tokenStore as SsoLoginRepository
				repository.resendSmsOneTimePassword(
					repository.resolveShard(email, organization),
					email,
					organization ?: "",
					pendingLoginStore.readCredential(pendingLoginStore.magicTokenKey) ?: "",
					pendingLoginStore.readCredential(pendingLoginStore.passwordKey) ?: "",
				)
			} catch (e: Exception) {
				BleLogger.debug(navigator, "Login", "EnterTwoFaCode Screen. Send code error " + e.message)
				uiState.updateState(
					EnterTwoFaCodeScreenUiState.copy(
						uiState.currentState(),
						generalErrorBanner(),
						null, false, false, null, null, false, 126,
					)
				)
			}
			setSendCodeLoading(false)
		}
	}

	/**
	 * OnLogInClick: input locks and the log-in button shows progress (mask 47: logInButtonUiState and
	 * isInputEnabled) while the pending login (email, organization, password) logs in again with the
	 * code. A logged-in user goes on (the screen's events); a code the backend refuses shows the
	 * invalid-code text under the field (mask 125), any other failure the error banner (mask 126).
	 */
	private fun handleEvent(event: UiEvent) {
		if (event !is OnLogInClick) return
		setLogInLoading(true)
		viewModelScope.launch {
			val organization = pendingLoginStore.readCredential(pendingLoginStore.organizationNameKey)
			val outcome = runCatching {
				(analytics.tokenStore as SsoLoginRepository).loginWithOneTimePassword(
					pendingLoginStore.readCredential(pendingLoginStore.emailKey) ?: "",
					organization,
					pendingLoginStore.readCredential(pendingLoginStore.passwordKey) ?: "",
					event.twoFaCode,
					listOf(TokenScope("PASS_APP")),
					this,
				)
			}
			setLogInLoading(false)
			val error = outcome.exceptionOrNull()
			when {
				error == null -> stateFlow.emit(TwoFaLoggedIn)
				error is SmsVerificationOtpInvalidException || error is LoginException.OneTimePasswordInvalidException -> {
					BleLogger.debug(navigator, "Login", "EnterTwoFaCode Screen. One-time password is invalid")
					uiState.updateState(
						EnterTwoFaCodeScreenUiState.copy(
							uiState.currentState(), null, FormattedText(R.string.enter_two_fa_code_invalid_code_error),
							false, false, null, null, false, 125,
						)
					)
				}
				else -> {
					BleLogger.debug(navigator, "Login", "EnterTwoFaCode Screen. Login error " + error.message)
					uiState.updateState(
						EnterTwoFaCodeScreenUiState.copy(uiState.currentState(), generalErrorBanner(), null, false, false, null, null, false, 126)
					)
				}
			}
		}
	}

	private fun setLogInLoading(loading: Boolean) {
		val state = uiState.currentState()
		uiState.updateState(
			EnterTwoFaCodeScreenUiState.copy(
				state, null, null, false, false,
				ProgressButtonUiState.copy(state.logInButtonUiState, null, loading, false, 5), null, !loading, 47,
			)
		)
	}

	private fun setSendCodeLoading(loading: Boolean) {
		val state = uiState.currentState()
		uiState.updateState(
			EnterTwoFaCodeScreenUiState.copy(
				state, null, null, false, false, null,
				ProgressButtonUiState.copy(state.sendCodeButtonUiState, null, loading, false, 5), false, 95,
			)
		)
	}
}

/** The code screen's event for a completed login: the screen goes on to the products. */
internal object TwoFaLoggedIn : EnterTwoFaCodeEffect()
