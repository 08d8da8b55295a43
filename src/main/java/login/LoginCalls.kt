package login

import app.auth.reset.SsoLoginRepository
import app.model.LoginResult
import auth.Login
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.SamlContext
import com.meltelin.android.library.common.models.SsoProvider
import com.meltelin.android.library.common.models.TokenScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

// The forms the Kotlin callers use for LoginRepository's login calls (value classes in, one LoginResult out); they hand
// on to its entry points, which take the unboxed strings.

suspend fun LoginRepository.loginWithCredentials(
    email: Email,
    organizationShortName: OrganizationShortName? = null,
    password: Password? = null,
    orgInfo: String? = null,
    tokenScopes: List<TokenScope>,
    rememberMe: Boolean? = null,
): LoginResult = suspendCoroutineUninterceptedOrReturn<Any?> {
    LoginRepository.`loginWithCredentials$default`(this, email.value, organizationShortName?.value, password?.value, orgInfo, tokenScopes, rememberMe, it, 0)
} as LoginResult

suspend fun LoginRepository.loginWithSso(
    email: Email,
    organizationShortName: OrganizationShortName?,
    idpProvider: SsoProvider,
    samlContext: SamlContext,
    tokenScopes: List<TokenScope>,
    usePopupWindow: Boolean? = null,
): LoginResult = suspendCoroutineUninterceptedOrReturn<Any?> {
    LoginRepository.loginWithSso(this, email.value, organizationShortName?.value, idpProvider, samlContext.value, tokenScopes, usePopupWindow, it, 0)
} as LoginResult

// The magic-link login AuthViewModel runs: the magic token stands in for the password on the shard that the email and
// organization resolve to (the link's shard and entity id are not sent), and the organization is kept as after a password
// login.
suspend fun LoginRepository.logIn(
    shardName: String,
    email: String,
    organizationShortName: String,
    entityId: String,
    magicToken: String,
) = withContext(client) {
    val repository = tokenStore as SsoLoginRepository
    val shard = repository.resolveShard(email, organizationShortName)
    val result = repository.loginWithPassword(shard, email, organizationShortName, magicToken, null, listOf(TokenScope("PASS_APP")), null)
    repository.syncCoordinator.persistOrganization(result, Login(false))
}
