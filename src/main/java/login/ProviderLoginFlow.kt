package login

import com.meltelin.android.library.common.models.SsoProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model.LoginResult

/**
 * Signs in with the given credentials and emits the signed-in user together with the E2EE state.
 */
class ProviderLoginFlow(
    private val repository: LoginViewModel,
    private val email: String,
    private val password: String?,
    private val organizationId: String,
    private val ssoProvider: SsoProvider?,
    private val authToken: String?,
    private val clientSecret: List<String>,
    private val rememberMe: Boolean?,
) {
    suspend operator fun invoke(collector: FlowCollector<in LoginResult>) {
        val authRepository = repository.authRepository
        // The login call runs on the repository's dispatcher; if it throws, nothing is emitted and
        // the error reaches the caller.
        val request = withContext(authRepository.dispatcher) {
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
        // Read only after login returns, so the emitted state reflects the signed-in session.
        val e2eeStatus = authRepository.getE2EEState()
        collector.emit(LoginResult.Success(request, e2eeStatus))
    }
}
