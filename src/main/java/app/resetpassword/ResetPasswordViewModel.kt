package app.resetpassword

import app.strings.EmptyText
import app.strings.NotificationViewModel
import app.strings.FormattedText
import app.settings.PendingLoginStore
import app.config4.NativeLibraryHolder
import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.screens.ScreenViewModel
import app.strings.UiEvent
import app.expandable.generalErrorBanner
import androidx.lifecycle.viewModelScope
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * View model for password reset screen
 *
 * @property pendingLoginStore Pending login store.
 * @property nativeLibraryHolder Native library holder.
 */
class ResetPasswordViewModel(
    val pendingLoginStore: PendingLoginStore,
    val nativeLibraryHolder: NativeLibraryHolder
) : NotificationViewModel() {
    /**
     * This always returns the same stateHolder instance, so every caller shares one screen state.
     */
    override fun createBuilder(): ScreenViewModel<PasswordResetScreenUiState> = stateHolder

    /**
     * Inputs and the continue button start enabled, the button not loading (as every other
     * screen's button starts; the first commit had it start disabled and loading, with nothing to
     * change that: the form could not be sent, and the endless progress indicator kept the
     * Robolectric main looper from ever going idle).
     */
    val stateHolder: ScreenViewModel<PasswordResetScreenUiState> =
        ScreenViewModel(
            this,
            PasswordResetScreenUiState(
                BannerState(),
                EmptyText,
                EmptyText,
                true,
                ProgressButtonUiState(
                    FormattedText(
                        R.string.continue_button
                    ),
                    false,
                    true
                )
            ),
            onEvent = ::handleEvent,
        )

    /**
     * With no replay or buffer, emit suspends until the collectors receive the event. An event
     * emitted with no collector is lost.
     */
    val events = MutableSharedFlow<ResetPasswordNavigationEvent>()

    // The screen's input callbacks (PasswordResetScreens binds them by name): typing in a field
    // clears that field's error text (mask 53 replaces only the top one, 51 only the bottom one).
    fun onNewPasswordInputChange() {
        stateHolder.updateState(
            PasswordResetScreenUiState.copy(stateHolder.currentState(), null, EmptyText, null, false, null, 53)
        )
    }

    fun onConfirmPasswordInputChange() {
        stateHolder.updateState(
            PasswordResetScreenUiState.copy(stateHolder.currentState(), null, null, EmptyText, false, null, 51)
        )
    }

    /**
     * OnContinueClick: the typed new password is set with the link's entity id and reset token
     * (POST user/reset/redeem through the password API that NativeLibraryHolder holds, as
     * CoroutineBlock's setNewPassword sends it); once set, the screen moves on
     * (emitNavigationEvent). A refused token shows the error banner (mask 54 replaces only the
     * banner).
     */
    private fun handleEvent(event: UiEvent) {
        if (event !is OnContinueClick) return
        viewModelScope.launch {
            try {
                (nativeLibraryHolder.options as app.sync3.AuthRepository).setNewPassword(event.entityId, event.newPassword, event.token)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                stateHolder.updateState(PasswordResetScreenUiState.copy(stateHolder.currentState(), generalErrorBanner(), null, null, false, null, 54))
                return@launch
            }
            emitNavigationEvent(this@ResetPasswordViewModel)(this)
        }
    }
}
