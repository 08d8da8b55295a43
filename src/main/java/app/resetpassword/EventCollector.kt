package app.resetpassword

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that emits [ResetPasswordNavigationEvent] to the events of the view model.
 *
 * @param passwordResetViewModel Viewmodel that holds the events of the reset password screen.
 */
fun emitNavigationEvent(
    passwordResetViewModel: ResetPasswordViewModel
): suspend CoroutineScope.() -> Unit = {
    passwordResetViewModel.events.emit(ResetPasswordNavigationEvent)
}
