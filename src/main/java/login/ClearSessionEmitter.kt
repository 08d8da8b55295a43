/*
 * Runs clearSessionCookie on the auth repository's dispatcher and, once it returns, emits
 * RequestCompleted; if the request fails, the failure propagates before anything is emitted.
 */
package login

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model.LoginResult
import loginresult.RequestCompleted

/**
 * Runs a session request for the given credentials and emits the completion result;
 * [variant] selects the request.
 */
class ClearSessionEmitter(
    private val holder: ApiClientHolder,
    private val email: String,
    private val password: String?,
    private val organizationId: String,
    private val authToken: String?,
    private val organizationShortName: String,
    private val variant: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<in LoginResult>) {
        val authRepository = holder.authRepository
        withContext(authRepository.dispatcher) {
            // Arguments follow clearSessionCookie's order, not the constructor's:
            // organizationShortName goes second, ahead of password, and any return value is
            // discarded.
            authRepository.clearSessionCookie(
                email,
                organizationShortName,
                password,
                organizationId,
                authToken,
                variant,
            )
        }
        // Nothing from the request reaches the collector; only completion is signalled.
        collector.emit(RequestCompleted)
    }
}
