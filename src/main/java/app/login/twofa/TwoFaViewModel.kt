package app.login.twofa

import androidx.lifecycle.SavedStateHandle
import app.components.ButtonUiState
import app.logging.BleLogger
import app.strings.NotificationViewModel
import app.notifications.ResourceText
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
	NotificationViewModel<TwoFaScreenState, TwoFaEvent, TwoFaOk>() {
	private val loginType: String
	override val uiState: ScreenViewModel
	private val results = MutableSharedFlow<TwoFaOk>()

	init {
		// Missing navigation arguments fall back to defaults: non-government login, the "password"
		// login type and SMS turned off.
		val loginToGov: Boolean = savedState.get<Boolean>("loginToGov") ?: false
		loginType = savedState.get<String>("loginType") ?: "password"
		val smsEnabled: Boolean = savedState.get<Boolean>("smsEnabled") ?: false
		// The button captions are fixed here. Loading and enabled state come from each
		// ButtonUiState's own defaults.
		uiState = ScreenViewModel(
			this,
			TwoFaScreenState(
				isGovLogin = loginToGov,
				isSmsEnabled = smsEnabled,
				sendCodeButtonUiState = ButtonUiState(ResourceText(R.string.enter_two_fa_code_send_code_caption)),
				logInButtonUiState = ButtonUiState(ResourceText(R.string.log_in))
			),
			4
		)
	}
}
