package login

import app.auth.reset.LoginAttempt
import app.auth.reset.SsoLoginCheckCoroutine
import app.auth.reset.SsoLoginRepository
import app.model.LoginResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class LoadLoginState(private val dependencies: LoginRepository, private val organizationShortName: String, private val email: String, private val password: String, private val token: String, private val teams: List<String>, private val rememberMe: Boolean?, private val type: Int) {
    suspend operator fun invoke(collector: FlowCollector<LoginResult>) {
        // authRepository must be an SsoLoginRepository, or the cast throws before any login runs.
        val userInfo = dependencies.authRepository.let { it as SsoLoginRepository }.let { loginRepo ->
            withContext(loginRepo.dispatcher) {
                when (type) {
                    // Only type 0 takes the SSO check; every other value, negatives included,
                    // takes the plain attempt.
                    0 -> SsoLoginCheckCoroutine(loginRepo, organizationShortName, email, password, token, teams, rememberMe).invoke(this)
                    else -> LoginAttempt(loginRepo, organizationShortName, email, password, token, teams, rememberMe).invoke(this)
                }
            }
        }
        // Runs only after login returns, and outside the repository dispatcher.
        val trustedDevice = dependencies.authRepository.let { it as SsoLoginRepository }.checkTrustedDevice()
        collector.emit(LoginResult.Success(userInfo, trustedDevice))
    }
}
