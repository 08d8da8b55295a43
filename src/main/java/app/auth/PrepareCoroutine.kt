/*
 * Emits TwoFaSetupRequired with the exception's reset token, or an empty token when none is
 * present.
 */
package app.auth

import app.model.TwoFactorSetupRequired

class PrepareCoroutine(
    val viewModel: AuthViewModel,
    val event: TwoFactorSetupRequired
) {
    suspend operator fun invoke() {
        val token = event.cause.resetToken?.value.orEmpty()
        viewModel.eventChannel.emit(TwoFaSetupRequired(token))
    }
}
