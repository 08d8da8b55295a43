/*
 * Exchanges the email, optional password and organization id for an access token on the
 * repository's dispatcher, then emits it as AccessToken.
 */
package login

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import loginresult.AccessToken
import app.model.LoginResult
import app.config2.ApiCallHolder

/**
 * Exchanges the credentials for an access token and emits it; [variant] selects the request.
 */
class AccessTokenEmitter(
    private val session: ApiCallHolder,
    private val email: String,
    private val password: String?,
    private val organizationId: String,
    private val variant: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<in LoginResult>) {
        val authRepository = session.repository
        val result = withContext(authRepository.dispatcher) {
            authRepository.exchangeAuthTokenToAccessToken(email, password, organizationId, variant)
        }
        // Emitting outside withContext keeps the collector on the flow's own context, which a flow
        // builder requires.
        collector.emit(AccessToken(result))
    }
}
