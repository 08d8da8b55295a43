/*
 * Logs a user in by resolving their shard and fetching auth challenges, then either throws a
 * LoginException naming the next step or performs a password login. On success it persists the
 * organization, saves the challenges and runs resolveUser in the given scope before returning the
 * logged-in UserInfo.
 */
package app.auth.reset

import app.serializers.UserInfo
import app.support.runSuspended
import auth.Login
import com.meltelin.android.library.common.models.TokenScope
import com.meltelin.android.library.common.network.exceptions.LoginException
import kotlinx.coroutines.CoroutineScope

internal suspend fun SsoLoginRepository.loginAttempt(
    username: String,
    organizationShortName: String?,
    password: String?,
    deviceId: String?,
    scopes: List<TokenScope>?,
    rememberMe: Boolean?,
    scope: CoroutineScope
): UserInfo {
    val shard = resolveShard(username, organizationShortName)
    val challenges = fetchAuthChallenges(shard, username, organizationShortName)
    // Required challenges take precedence: any required challenge aborts the login before the
    // password is even looked at.
    if (challenges.requiredChallenges().isNotEmpty()) {
        throw LoginException.SsoLoginRequiredException(challenges)
    } else if (password == null) {
        val sso = (challenges?.let { listOfNotNull(
            it.oidcSSO,
            challenges.samlSSO
        ) }) ?: emptyList()
        // With no password, an offered OIDC or SAML sign-in is reported in place of a plain
        // password prompt.
        if (sso.isNotEmpty()) {
            throw LoginException.SsoLoginAvailableException(challenges)
        }
        throw LoginException.PasswordRequiredException(null, null)
    } else {
        val result = loginWithPassword(
            shard = shard,
            email = username,
            organization = organizationShortName,
            password = password,
            magicToken = deviceId,
            scopes = scopes,
            acknowledged = rememberMe
        )
        syncCoordinator.persistOrganization(result, Login(false))
        authChallengeStore.save(challenges)
        runSuspended(scope) { resolveUser(password, result) }
        return result
    }
}
