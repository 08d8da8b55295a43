package app.login

import androidx.lifecycle.SavedStateHandle
import app.expandable.BannerState
import app.expandable.GovLoginAcknowledgementBottomSheetState
import app.expandable.ProgressButtonUiState
import app.strings.EmptyText
import app.strings.FormattedText
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow

internal class EnterEmailViewModel2(
    stateStore: SavedStateHandle,
    val ssoStore: PendingLoginStore,
    val config: AppConfig,
    val rememberMe: StoredFlagReader,
    val eventTracker: CommandHandler,
    val authRepository: StringSetStore,
    val loginUseCase: LoginRepository,
    val navigationHandler: DeviceStateRunner,
    val screenTracker: CommandHandler,
    val logger: BleLogger,
) : NotificationViewModel() {
    /**
     * With no replay or buffer, emit suspends until all current collectors take the value, and
     * events emitted with no collector are lost.
     */
    val eventChannel = MutableSharedFlow<Any>()
    /**
     * Null when the saved state has no "loginIntent" entry.
     */
    val loginIntent = stateStore.get<String>("loginIntent")
    /**
     * The copy replaces both button states to set their labels. Their other fields revert to
     * ProgressButtonUiState defaults, not the values given above.
     */
    val stateHolder = EnterEmailViewModel(
        this,
        EnterEmailScreenUiState(
            bannerState = BannerState(),
            email = EmptyText,
            errorText = EmptyText,
            loginIntentState = AppInitBlock,
            showDebug = false,
            nextButtonUiState = ProgressButtonUiState(
                text = EmptyText,
                isLoading = false,
                isEnabled = true
            ),
            debugButtonState = ProgressButtonUiState(
                text = EmptyText,
                isLoading = false,
                isEnabled = true
            ),
            isInputEnabled = true,
            govLoginAcknowledgementDialogState = GovLoginAcknowledgementBottomSheetState(
                title = EmptyText,
                subtitle = EmptyText,
                body = EmptyText,
                buttonText = EmptyText,
                clickableText = EmptyText,
                isVisible = false
            ),
            logoutDialogState = LogoutDialogState(
                dialogTitle = EmptyText,
                dialogBody = EmptyText,
                isVisible = false,
            ),
        ).copy(
            nextButtonUiState = ProgressButtonUiState(
                text = FormattedText(R.string.continue_button)
            ),
            debugButtonState = ProgressButtonUiState(
                text = FormattedText(R.string.debug)
            )
        )
    )

    /**
     * Every call returns the same stateHolder instance.
     */
    override fun createBuilder() = stateHolder
}
