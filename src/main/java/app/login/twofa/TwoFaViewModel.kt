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
			4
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
