/*
 * Runs one login against the repository's tokenStore and emits a single Success that holds the
 * user info and the result of a trusted-device check. No exception is caught, so a failing step
 * emits nothing and the error reaches the caller.
 */
package login

import app.auth.reset.SsoLoginCheckCoroutine
import app.auth.reset.loginAttempt
import app.auth.reset.SsoLoginRepository
import app.model.LoginResult
import app.model.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.meltelin.android.library.common.models.TokenScope

class LoadLoginState(private val dependencies: LoginRepository, private val organizationShortName: String, private val email: String?, private val password: String?, private val token: String?, private val teams: List<TokenScope>, private val rememberMe: Boolean?, private val type: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // tokenStore must be an SsoLoginRepository, or the cast throws before any login runs.
        val userInfo = dependencies.tokenStore.let { it as SsoLoginRepository }.let { loginRepo ->
            withContext(dependencies.client) {
                // Only 0 takes the SSO check path; any other value, for example 1 or -1, calls
                // loginAttempt.
                when (type) {
                    // Passes the scope of withContext, so the check runs on dependencies.client.
                    0 -> SsoLoginCheckCoroutine(loginRepo, organizationShortName, email, password, token, teams, rememberMe).invoke(this)
                    else -> loginRepo.loginAttempt(organizationShortName, email, password, token, teams, rememberMe, this)
                }
            }
        }
        // Runs after the login returns and outside withContext, so it runs on the caller's
        // context.
        val trustedDevice = dependencies.tokenStore.let { it as SsoLoginRepository }.checkTrustedDevice()
        collector.emit(Success(userInfo, trustedDevice))
    }
}
