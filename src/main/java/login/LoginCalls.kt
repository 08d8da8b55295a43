package login

import app.model.LoginResult
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.SamlContext
import com.meltelin.android.library.common.models.SsoProvider
import com.meltelin.android.library.common.models.TokenScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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
