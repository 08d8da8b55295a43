package app.organization

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.g_2
import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.sync4.StoredFlagReader
import app.strings.FormattedText
import app.strings.EmptyText
import app.strings.NotificationViewModel
import app.strings.UiEvent
import ble.BleLogger
import app.screens.ScreenViewModel
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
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
            onEvent = ::handleEvent,
        )
    }

    /**
     * Returns the same ScreenViewModel that was built in init.
     */
    public override fun createBuilder(): ScreenViewModel<EnterOrganizationNameScreenUiState> = uiState

    // The screen's callbacks (EnterOrganizationNameScreen binds them by name).
    fun onNextClick(orgName: String) = dispatch(OnNextClick(orgName))

    /**
     * Asks for the list of the email's organizations: the button shows progress until g_2's case 8
     * sets the outcome (the confirmation dialog or the caption again). Mask 95 replaces only the
     * email list button (mask 5: only isLoading).
     */
    fun onEmailListClick() {
        val state = uiState.currentState()
        uiState.updateState(
            EnterOrganizationNameScreenUiState.copy(
                state, null, null, false, false, null,
                ProgressButtonUiState.copy(state.emailListButtonUiState, null, true, false, 5), null, 95,
            )
        )
        val email = authStore.readCredential(authStore.emailKey) ?: ""
        viewModelScope.launch { g_2(this@EnterOrganizationNameViewModel, email, uiState, null, 8).invoke(this) }
    }

    /** Typing clears the error text (mask 125 replaces only errorText), as on the email screen. */
    fun onOrgNameInputChange() {
        uiState.updateState(
            EnterOrganizationNameScreenUiState.copy(uiState.currentState(), null, EmptyText, false, false, null, null, null, 125)
        )
    }

    /** Hides the organization list confirmation dialog (mask 63 replaces only the dialog). */
    fun onOrganizationListConfirmationDialogDismissClick() {
        val state = uiState.currentState()
        uiState.updateState(
            EnterOrganizationNameScreenUiState.copy(
                state, null, null, false, false, null, null,
                state.requestOrganizationListConfirmationDialogState.copy(show = false), 63,
            )
        )
    }

    /**
     * OnNextClick: input is locked and the button shows progress (mask 103: isInputEnabled and
     * nextButtonUiState, mask 5: only isLoading), the organization short name is stored and
     * SubmitOrganizationShortName runs the login with it.
     */
    private fun handleEvent(event: UiEvent) {
        if (event is OnNextClick) {
            val state = uiState.currentState()
            uiState.updateState(
                EnterOrganizationNameScreenUiState.copy(
                    state, null, null, false, false,
                    ProgressButtonUiState.copy(state.nextButtonUiState, null, true, false, 5), null, null, 103,
                )
            )
            authStore.writeCredential(authStore.organizationNameKey, event.orgName)
            val email = authStore.readCredential(authStore.emailKey) ?: ""
            viewModelScope.launch { SubmitOrganizationShortName(this@EnterOrganizationNameViewModel, email, event, uiState).run() }
        }
    }
}
