package app.resetpassword

import app.core.EmptyText
import app.strings.NotificationViewModel
import app.core.TextProvider
import app.settings.PendingLoginStore
import app.config4.NativeLibraryHolder
import app.state.BuilderFinisher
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
    override fun createBuilder(): BuilderFinisher = stateHolder

    /**
     * Inputs start enabled, but the continue button starts disabled and loading.
     */
    val stateHolder: ScreenViewModel =
        ScreenViewModel(
            this,
            PasswordResetScreenUiState(
                bannerState = BannerState(),
                title = EmptyText,
                description = EmptyText,
                isInputEnabled = true,
                buttonState = ProgressButtonUiState(
                    text = TextProvider(
                        R.string.continue_button
                    ),
                    isEnabled = false,
                    isLoading = true
                )
            )
        )

    /**
     * With no replay or buffer, emit suspends until the collectors receive the event. An event
     * emitted with no collector is lost.
     */
    val events = MutableSharedFlow<ResetPasswordNavigationEvent>()
}
