/*
 * Emits a TwoFactorSetupEvent with the session token, or an empty string when the token is null,
 * on the view model's events flow.
 */
package app.action

import kotlinx.coroutines.CoroutineScope

import app.model.TwoFactorSetupRequired

internal class ResolvePasswordCoroutine(
  private val service: PasswordLoginViewModel,
  private val target: TwoFactorSetupRequired,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    service.events.emit(TwoFactorSetupEvent(target.session.token ?: ""))
  }
}
