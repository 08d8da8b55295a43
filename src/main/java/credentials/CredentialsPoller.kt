package credentials

import app.auth.reset.SsoLoginRepository
import app.auth.reset.checkCredentialsStatus
import app.serializers.UserInfo
import com.meltelin.android.library.common.network.exceptions.TokenExpiredException
import com.meltelin.android.library.common.network.exceptions.TokenRevokedException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Asks the backend whether a user's credentials still hold.
 */
internal class CredentialsPoller(
    private val dispatcher: CoroutineDispatcher,
    private val credentialsRepository: SsoLoginRepository,
) {
    /** False when the backend says the session expired or was revoked. */
    suspend fun isValid(user: UserInfo): Boolean = withContext(dispatcher) {
        try {
            credentialsRepository.checkCredentialsStatus(user)
            true
        } catch (e: TokenExpiredException) {
            false
        } catch (e: TokenRevokedException) {
            false
        }
    }
}
