package app.auth.reset

import app.serializers.UserInfo
import auth.Login
import com.meltelin.android.library.common.models.OidcProvider
import com.meltelin.android.library.common.models.SamlProvider
import com.meltelin.android.library.common.models.SsoProvider
import com.meltelin.android.library.common.models.TokenScope
import com.meltelin.android.library.common.network.exceptions.LoginException

/**
 * The SSO login LoginRepository.loginWithSso runs: on the user's shard, a SAML provider goes
 * through the SAML browser flow (with the SAML context), an OIDC provider through the OIDC one.
 */
internal suspend fun SsoLoginRepository.login(
    email: String,
    organizationShortName: String?,
    ssoProvider: SsoProvider,
    oneTimePassword: String?,
    scopes: List<TokenScope>?,
    acknowledged: Boolean?,
    samlContext: String,
): UserInfo {
    val shard = resolveShard(email, organizationShortName)
    val result = when (ssoProvider) {
        is SamlProvider -> loginWithSaml(shard, email, ssoProvider.value, samlContext, acknowledged)
            ?: throw LoginException.SsoLoginCancelledException(email, null)
        is OidcProvider -> loginWithOidc(shard, email, organizationShortName, ssoProvider.value, scopes, acknowledged).first
    }
    // The session is kept as after a password login (loginAttempt); the root graph then shows the products shell.
    syncCoordinator.persistOrganization(result, Login(false))
    return result
}
