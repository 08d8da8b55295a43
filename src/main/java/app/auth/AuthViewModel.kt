package app.auth

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.config3.Environment
import app.strings.FormattedText
import app.strings.UiEvent
import com.meltelin.MeltelinPass.R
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
import app.auth.reset.logout
import app.expandable.BannerState
import app.expandable.generalErrorBanner
import app.model.TwoFactorSetupRequired
import com.meltelin.android.library.common.network.exceptions.LoginException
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
        ),
        onEvent = ::handleEvent,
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
            val error = runCatching { analytics.logIn(shardName, email, organizationShortName, entityId, magicToken) }.exceptionOrNull()
            when (error) {
                // Logged in: the screen goes on to the products (InitCoroutine variant 0, NavigateToHome).
                null -> InitCoroutine(this@AuthViewModel, 0)()
                // A login that needs two-factor setup goes there with its reset token.
                is LoginException.TwoFactorSetupRequiredException -> PrepareCoroutine(this@AuthViewModel, TwoFactorSetupRequired(error))()
                // Any other failure (a refused or expired magic token) shows the screen's banner (mask 27 replaces only it).
                else -> {
                    BleLogger.debug(errorHandler, "Login", "MagicLinkLogin Screen. Login error " + error.message)
                    uiState.updateState(MagicLinkLoginUiState.copy(uiState.currentState(), null, false, generalErrorBanner(), null, null, 27))
                }
            }
        }
    }

    /**
     * The screen's dispatched events (AuthCallbackLambda, IndexedAction 26). Terms still to be
     * acknowledged show the government sheet with fixed texts (mask 23 replaces only the sheet);
     * acknowledging hides it, stores the acceptance in the flag AuthCallbackLambda reads and
     * switches to the government environment before the login runs. Either logout dialog button
     * hides the dialog (mask 15); cancelling leaves the login, confirming signs the current user
     * out before the link's login runs.
     */
    private fun handleEvent(event: UiEvent) {
        val state = uiState.currentState()
        when (event) {
            is OnGovLoginAcknowledgementRequired -> uiState.updateState(
                MagicLinkLoginUiState.copy(
                    state, null, false, null,
                    GovLoginAcknowledgementBottomSheetState(
                        FormattedText(R.string.gov_login_acknowledgement_dialog_title),
                        FormattedText(R.string.gov_login_acknowledgement_dialog_text),
                        FormattedText(R.string.gov_login_acknowledgement_dialog_text_bullet_one),
                        FormattedText(R.string.gov_login_acknowledgement_dialog_text_bullet_two),
                        FormattedText(R.string.gov_login_acknowledgement_dialog_text_bullet_three),
                        true,
                    ),
                    null, 23,
                )
            )
            is AcknowledgeGovLoginTermsClick -> {
                uiState.updateState(
                    MagicLinkLoginUiState.copy(
                        state, null, false, null,
                        GovLoginAcknowledgementBottomSheetState.copyHidden(state.govLoginAcknowledgementDialogState), null, 23,
                    )
                )
                val holder = organizationStore.holder
                (holder.prefs as SharedPreferences).edit().putBoolean(holder.key as String, true).apply()
                viewModelScope.launch {
                    sessionManager.selectEnvironment(Environment.GOVERNMENT)
                }.invokeOnCompletion {
                    logIn(event.email, event.organizationShortName, event.entityId, event.magicToken, event.shardName)
                }
            }
            is OnCancelLogout -> {
                uiState.updateState(MagicLinkLoginUiState.copy(state, null, false, null, null, LogoutDialogState.copyHidden(state.logoutDialogState), 15))
                viewModelScope.launch { eventChannel.emit(NavigateBack) }
            }
            is OnConfirmLogout -> {
                uiState.updateState(MagicLinkLoginUiState.copy(state, null, false, null, null, LogoutDialogState.copyHidden(state.logoutDialogState), 15))
                // The signed-in user signs out (DeviceStateRunner's sign-out), then the link logs in.
                viewModelScope.launch { clock.logout() }.invokeOnCompletion {
                    logIn(event.email, event.organizationShortName, event.entityId, event.magicToken, event.shardName)
                }
            }
        }
    }
}
