package app.auth.reset

import app.support.runSuspended
import auth.Login
import com.meltelin.android.library.common.models.TokenScope
import app.serializers.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * A password login's second step (the enter-code screen): the pending email, organization and
 * password with the one-time password. The session is kept as loginAttempt keeps it.
 */
internal suspend fun SsoLoginRepository.loginWithOneTimePassword(
    email: String,
    organizationShortName: String?,
    password: String,
    oneTimePassword: String,
    scopes: List<TokenScope>,
    scope: CoroutineScope,
): UserInfo {
    val shard = resolveShard(email, organizationShortName)
    val result = loginWithCredentials(shard, email, organizationShortName, oneTimePassword, password, scopes, null)
    syncCoordinator.persistOrganization(result, Login(false))
    runSuspended(scope) { resolveUser(password, result) }
    return result
}
