package authstartup

import app.credentials2.CredentialRepository
import app.serializers.UserInfo
import credentials.CredentialsPoller
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration.Companion.minutes

/**
 * While a user is signed in, checks the credentials with the backend at once and then every
 * [INTERVAL]. When the backend says the session ended, the active credentials are removed, which
 * signs the user out (and ClearDatabasesOnLogoutUseCase purges the databases).
 */
internal class PollCredentialsUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val authRepository: CredentialRepository,
    private val credentialsPoller: CredentialsPoller,
) {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<Boolean> =
        authRepository.activeCredentials
            .distinctUntilChanged()
            .transformLatest { user: UserInfo? ->
                if (user == null) return@transformLatest
                while (true) {
                    val valid = credentialsPoller.isValid(user)
                    emit(valid)
                    if (!valid) {
                        endSession()
                        return@transformLatest
                    }
                    delay(INTERVAL)
                }
            }
            .flowOn(dispatcher)

    private suspend fun endSession() {
        authRepository.secondary.clearActiveCredentials()
    }

    companion object {
        val INTERVAL = 15.minutes
    }
}
