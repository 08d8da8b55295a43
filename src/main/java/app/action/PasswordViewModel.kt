package app.action

import androidx.lifecycle.SavedStateHandle
import app.config2.ActionRunner
import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.screens.ScreenViewModel
import app.settings.PendingLoginStore
import app.strings.EmptyText
import app.strings.FormattedText
import app.strings.NotificationViewModel
import ble.BleLogger
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow
import login.LoginRepository

/**
 * View model of the password login screen (PasswordLoginScreen), as the object graph builds it
 * (ServiceProvider case 21). Only its constructor and the screen state its base class hands out are
 * in the tree.
 */
class PasswordViewModel(
    savedStateHandle: SavedStateHandle,
    val pendingLoginStore: PendingLoginStore,
    val loginRepository: LoginRepository,
    val loginAction: ActionRunner,
    val logger: BleLogger,
) : NotificationViewModel() {
    /**
     * A missing "loginToGov" argument counts as false. The forgot-password caption is not in the
     * tree, so that button starts without text.
     */
    @JvmField val uiState: ScreenViewModel<PasswordLoginScreenUiState> = ScreenViewModel(
        this,
        PasswordLoginScreenUiState(
            BannerState(),
            EmptyText,
            savedStateHandle.get<Boolean>("loginToGov") ?: false,
            EmptyText,
            true,
            ProgressButtonUiState(FormattedText(R.string.log_in), false, true),
            ProgressButtonUiState(EmptyText, false, true),
            ProgressButtonUiState(FormattedText(R.string.magic_link_other_ways_to_login), false, true),
        ),
    )

    /**
     * The one-off events the screen collects (PasswordLoginScreen hands them to its effects). With
     * no replay or buffer, an event is dropped when no screen collects.
     */
    @JvmField val events = MutableSharedFlow<Any>()

    override fun createBuilder(): ScreenViewModel<PasswordLoginScreenUiState> = uiState
}
