package app.resetpassword

import app.strings.EmptyText
import app.strings.NotificationViewModel
import app.strings.FormattedText
import app.settings.PendingLoginStore
import app.config4.NativeLibraryHolder
import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.screens.ScreenViewModel
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow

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
     * Inputs start enabled, but the continue button starts disabled and loading.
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
                    true,
                    false
                )
            )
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
}
