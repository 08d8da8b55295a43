/*
 * Holds the enter-email screen's dependencies, its event stream and its state holder, and passes
 * each UI callback to dispatch as an event. The initial state is an EnterEmailScreenUiState with
 * empty texts, copied so that it gets labelled continue and debug buttons. emailSubmitCoroutine
 * reads loginUseCase, ssoStore, rememberMe, logger and eventChannel from this class and writes
 * state through stateHolder.
 */
package app.login

import androidx.lifecycle.SavedStateHandle
import app.settings.PendingLoginStore
import app.sync4.ApiCallWrapper
import app.sync4.StoredFlagReader
import app.sync4.StringSetStore
import ble.BleLogger
import command.CommandHandler
import device.DeviceStateRunner
import login.LoginRepository
import app.strings.NotificationViewModel
import app.expandable.BannerState
import app.expandable.GovLoginAcknowledgementBottomSheetState
import app.expandable.ProgressButtonUiState
import app.strings.EmptyText
import app.strings.FormattedText
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow

internal class EnterEmailViewModel2(
    stateStore: SavedStateHandle,
    @JvmField val ssoStore: PendingLoginStore,
    val config: ApiCallWrapper,
    val rememberMe: StoredFlagReader,
    @JvmField val eventTracker: CommandHandler,
    val authRepository: StringSetStore,
    val loginUseCase: LoginRepository,
    val navigationHandler: DeviceStateRunner,
    val screenTracker: CommandHandler,
    val logger: BleLogger,
) : NotificationViewModel() {
    /**
     * Created with no replay or buffer, so emit suspends until every current collector has taken
     * the value, and a value emitted while nothing collects is dropped.
     */
    @JvmField
    val eventChannel = MutableSharedFlow<Any>()
    /**
     * Null when the saved state has no loginIntent entry; read once, at construction.
     */
    @JvmField
    val loginIntent = stateStore.get<String>("loginIntent")
    /**
     * The base value has a default banner, empty texts, email field focus and isInputEnabled true;
     * copy$default then puts labelled buttons in place of the empty ones.
     */
    @JvmField
    val stateHolder = EnterEmailViewModel(
        this,
        EnterEmailScreenUiState.`copy$default`(
            EnterEmailScreenUiState(
                BannerState(),
                EmptyText,
                EmptyText,
                EmailFieldFocus.INSTANCE,
                false,
                ProgressButtonUiState(EmptyText, false, true),
                ProgressButtonUiState(EmptyText, false, true),
                true,
                GovLoginAcknowledgementBottomSheetState(EmptyText, EmptyText, EmptyText, EmptyText, EmptyText, false),
                LogoutDialogState(EmptyText, EmptyText, false),
            ),
            null, null, null, false,
            ProgressButtonUiState(FormattedText(R.string.continue_button), false, true),
            ProgressButtonUiState(FormattedText(R.string.debug), false, true),
            false, null, null,
            // Mask 927 (0x39F) replaces only the two button states.
            927,
        )
    )

    /**
     * Returns the single stateHolder built at construction rather than a new one.
     */
    override fun createBuilder() = stateHolder

    // The screen's callbacks (LoginScreen.LoginContent binds them by name); each sends its event.
    fun onNextClick(email: String) = dispatch(OnNextClick(email))

    fun onEmailInputChange(email: String) = dispatch(OnEmailInputChange(email))

    fun onLoginToGovClick() = dispatch(GovLoginAcknowledgementEvent())

    /**
     * Switching to gov dispatches LogoutNonGovEvent, and switching to non-gov dispatches
     * LogoutGovEvent.
     */
    fun onSwitchToGovClick() = dispatch(LogoutNonGovEvent())

    fun onSwitchToNonGovClick() = dispatch(LogoutGovEvent())

    /**
     * Accepting the gov terms dispatches NextClickedEvent.
     */
    fun onAcknowledgeGovLoginTermsClick() = dispatch(NextClickedEvent())

    fun onRejectGovLoginTermsClick() = dispatch(DismissGovAcknowledgementEvent())

    fun onConfirmLogout() = dispatch(ConfirmLogoutEvent())

    fun onCancelLogout() = dispatch(DismissLogoutDialogEvent())
}
