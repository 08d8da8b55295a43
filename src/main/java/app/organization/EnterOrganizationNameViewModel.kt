package app.organization

import androidx.lifecycle.SavedStateHandle
import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.sync4.StoredFlagReader
import app.strings.FormattedText
import app.strings.EmptyText
import app.strings.NotificationViewModel
import ble.BleLogger
import app.screens.ScreenViewModel
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow
import login.ApiClientPair
import login.LoginRepository
import app.settings.PendingLoginStore

class EnterOrganizationNameViewModel(
    stateHandle: SavedStateHandle,
    val authStore: PendingLoginStore,
    val flagReader: StoredFlagReader,
    val loginRepository: ApiClientPair,
    val loginApi: LoginRepository,
    val logger: BleLogger,
) : NotificationViewModel() {
    /**
     * With default MutableSharedFlow settings, events emitted while nothing is collecting are
     * dropped, not replayed.
     */
    val events = MutableSharedFlow<Any>()
    private val uiState: ScreenViewModel<EnterOrganizationNameScreenUiState>

    init {
        // A missing "loginToGov" entry counts as false.
        val isGovAccount = stateHandle.get<Boolean>("loginToGov") ?: false
        // The initial state has input enabled, both button containers disabled and the dialog
        // hidden. The submission later re-enables input and clears the continue container.
        uiState = ScreenViewModel(
            this,
            EnterOrganizationNameScreenUiState(
                BannerState(),
                EmptyText,
                isGovAccount,
                true,
                ProgressButtonUiState(
                    FormattedText(R.string.continue_button),
                    false,
                    true,
                ),
                ProgressButtonUiState(
                    FormattedText(R.string.email_organization_list_caption),
                    false,
                    true,
                ),
                RequestOrganizationListConfirmationDialogState(
                    title = EmptyText,
                    text = EmptyText,
                    show = false,
                ),
            ),
        )
    }

    /**
     * Returns the same ScreenViewModel that was built in init.
     */
    public override fun createBuilder(): ScreenViewModel<EnterOrganizationNameScreenUiState> = uiState
}
