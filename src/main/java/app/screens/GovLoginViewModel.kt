package app.screens

import androidx.lifecycle.SavedStateHandle
import app.ble.BleLogger
import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.config2.ApiCallHolder
import app.settings.PendingLoginStore
import app.screens.ScreenViewModel
import app.strings.FormattedText
import app.strings.NotificationViewModel
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow

class GovLoginViewModel(
    stateStore: SavedStateHandle,
    private val authRepo: PendingLoginStore,
    private val analytics: ApiCallHolder?,
    private val navigator: BleLogger
) : NotificationViewModel() {
    private val loginType: String
    private val screenState: SetupCompleteStateHolder

    init {
        // Missing keys fall back to no gov login and the password login type; the gov flag alone
        // decides whether the web view starts shown.
        val loginToGov = stateStore.get<Boolean>("loginToGov") ?: false
        loginType = stateStore.get<String>("loginType") ?: "password"
        // The button starts enabled and idle, showing the continue-to-log-in text.
        screenState = SetupCompleteStateHolder(
            this,
            UiState(
                bannerState = BannerState(),
                showWebView = loginToGov,
                loginButtonUiState = ProgressButtonUiState(
                    text = FormattedText(R.string.continue_to_log_in),
                    isLoading = false,
                    isEnabled = true
                )
            ),
            0
        )
    }

    override fun stateHolder(): ScreenViewModel = screenState

    private val pendingResult = MutableSharedFlow<SetupCompleteEvent>()
}
