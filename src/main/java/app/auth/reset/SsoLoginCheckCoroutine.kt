package app.auth.reset

import app.serializers.UserInfo
import com.meltelin.android.library.common.models.TokenScope
import kotlinx.coroutines.CoroutineScope

/**
 * The login that LoginRepository's password path (login type 0) runs: the password together with
 * the one-time password the 2FA screen took, sent to the user's shard.
 */
internal class SsoLoginCheckCoroutine(
    private val repository: SsoLoginRepository,
    private val email: String,
    private val organizationShortName: String?,
    private val password: String?,
    private val oneTimePassword: String?,
    private val scopes: List<TokenScope>?,
    private val acknowledged: Boolean?,
) {
    suspend fun invoke(scope: CoroutineScope): UserInfo {
        val shard = repository.resolveShard(email, organizationShortName)
        return repository.loginWithCredentials(shard, email, organizationShortName, oneTimePassword, password, scopes, acknowledged)
    }
}
