package app.screens

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ble.BleLogger
import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.config2.ApiCallHolder
import app.settings.PendingLoginStore
import app.screens.ScreenViewModel
import app.strings.FormattedText
import app.strings.NotificationViewModel
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class GovLoginViewModel(
    stateStore: SavedStateHandle,
    private val authRepo: PendingLoginStore,
    private val analytics: ApiCallHolder?,
    private val navigator: BleLogger
) : NotificationViewModel() {
    private val loginType: String
    private val screenState: ScreenViewModel<TwoFaSetupCompleteScreenUiState>

    init {
        // Missing keys fall back to no gov login and the password login type; the gov flag goes
        // into the screen state as isGovLogin.
        val loginToGov = stateStore.get<Boolean>("loginToGov") ?: false
        loginType = stateStore.get<String>("loginType") ?: "password"
        // The button starts enabled and idle, showing the continue-to-log-in text.
        screenState = ScreenViewModel(
            this,
            TwoFaSetupCompleteScreenUiState(
                BannerState(),
                loginToGov,
                ProgressButtonUiState(
                    FormattedText(R.string.continue_to_log_in),
                    false,
                    true
                )
            ),
            0
        )
    }

    override fun createBuilder(): ScreenViewModel<TwoFaSetupCompleteScreenUiState> = screenState

    val pendingResult = MutableSharedFlow<SetupCompleteEvent>()

    /** The continue button: the screen collects pendingResult and moves on to the log-in. */
    fun onContinueClick() {
        viewModelScope.launch { pendingResult.emit(SetupCompleteEvent) }
    }
}
