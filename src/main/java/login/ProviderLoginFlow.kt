/*
 * Signs in through the SSO login repository on the repository's client context, then checks the
 * trusted-device state and emits both together as one Success.
 */
package login

import com.meltelin.android.library.common.models.SsoProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.auth.reset.SsoLoginRepository
import app.auth.reset.login
import com.meltelin.android.library.common.models.TokenScope
import app.model.LoginResult
import app.model.Success

/**
 * Signs in with the given credentials and emits the signed-in user together with the E2EE state.
 */
class ProviderLoginFlow(
    private val repository: LoginRepository,
    private val email: String,
    private val password: String?,
    private val organizationId: String?,
    private val ssoProvider: SsoProvider,
    private val authToken: String,
    private val clientSecret: List<TokenScope>,
    private val rememberMe: Boolean?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The token store must be an SsoLoginRepository; any other type fails with
        // ClassCastException before the login starts.
        val authRepository = repository.tokenStore as SsoLoginRepository
        val request = withContext(repository.client) {
            // Arguments are reordered for login: organizationId comes after ssoProvider, and
            // authToken goes last.
            authRepository.login(
                email,
                password,
                ssoProvider,
                organizationId,
                clientSecret,
                rememberMe,
                authToken,
            )
        }
        // Runs in the caller's context, and only after login has returned.
        val e2eeStatus = authRepository.checkTrustedDevice()
        collector.emit(Success(request, e2eeStatus))
    }
}
