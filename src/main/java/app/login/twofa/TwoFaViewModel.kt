package app.login.twofa

import androidx.lifecycle.SavedStateHandle
import app.expandable.BannerState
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
	val results = MutableSharedFlow<EnterTwoFaCodeEffect>()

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
}
