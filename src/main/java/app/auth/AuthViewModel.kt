package app.auth

import androidx.lifecycle.viewModelScope
import app.login.LogoutDialogState
import device.DeviceStateRunner
import dagger.hilt.android.lifecycle.HiltViewModel
import app.screens.ScreenViewModel
import javax.inject.Inject
import app.strings.EmptyText
import app.strings.NotificationViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import login.LoginRepository
import login.logIn
import app.expandable.BannerState
import app.expandable.GovLoginAcknowledgementBottomSheetState
import app.config2.TaggedHolder
import app.sync4.ApiCallWrapper
import app.settings.PendingLoginStore
import command.CommandHandler
import app.sync4.StoredFlagReader
import ble.BleLogger

@HiltViewModel
class AuthViewModel @Inject constructor(
    val repository: PendingLoginStore,
    val organizationStore: ApiCallWrapper,
    val shardStateFlow: StoredFlagReader,
    val sessionManager: CommandHandler,
    val preferences: TaggedHolder,
    val analytics: LoginRepository,
    val clock: DeviceStateRunner,
    val errorHandler: BleLogger
) : NotificationViewModel() {
    /**
     * The screen starts with empty texts, and the sheet and dialog are hidden.
     */
    @JvmField val uiState = ScreenViewModel(
        this,
        MagicLinkLoginUiState(
            EmptyText,
            false,
            BannerState(),
            GovLoginAcknowledgementBottomSheetState(
                EmptyText, EmptyText, EmptyText, EmptyText, EmptyText, false
            ),
            LogoutDialogState(EmptyText, EmptyText, false)
        )
    )

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * the event is dropped when none collect.
     */
    @JvmField val eventChannel = MutableSharedFlow<Any>()

    override fun createBuilder(): ScreenViewModel<MagicLinkLoginUiState> = uiState

    fun logIn(
        email: String, organizationShortName: String, entityId: String, magicToken: String,
        shardName: String
    ) {
        // This returns at once. The login runs in viewModelScope and is cancelled when the view
        // model is cleared. shardName is passed first here.
        viewModelScope.launch {
            analytics.logIn(shardName, email, organizationShortName, entityId, magicToken)
        }
    }

}
