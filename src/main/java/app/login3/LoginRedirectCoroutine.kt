package app.login3

import android.net.Uri
import android.util.Base64
import app.auth.reset.OidcCancelledResult
import app.auth.reset.OrganizationLoginSuccess
import app.auth.reset.SsoLoginRepository
import app.auth.reset.sendSamlAccessToken
import com.meltelin.android.library.auth.ExternalLoginRedirectActivity
import kotlin.coroutines.Continuation

/**
 * The work ExternalLoginRedirectActivity launches once it is created and injected: the browser's
 * SSO redirect (example-app://sso-login/saml?samlAccessToken=... or
 * example-app://sso-login/oidc?organizationId=...&userId=...&authToken=...&magicToken=...&encryptedMasterWrappingKeyData=...,
 * the key data URL-safe Base64) is handed to the waiting SsoLoginRepository.loginWithSaml /
 * loginWithOidc, the launcher activity that opened the browser is told to close (SAML waits on
 * eventFlow, OIDC on errorFlow), and the redirect activity finishes. A redirect without the values
 * reaches the repository as a cancelled result.
 */
class LoginRedirectCoroutine(
    private val activity: ExternalLoginRedirectActivity,
    completion: Continuation<*>?,
    caseId: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        val data: Uri? = activity.intent?.data
        val repository = activity.authRepository as SsoLoginRepository
        if (data?.lastPathSegment == "saml") {
            repository.sendSamlAccessToken(data.getQueryParameter("samlAccessToken"))
            activity.environmentFlows.eventFlow.emit(Unit)
        } else {
            val organizationId = data?.getQueryParameter("organizationId")
            val userId = data?.getQueryParameter("userId")
            repository.oidcResultChannel.emit(
                if (organizationId != null && userId != null) {
                    OrganizationLoginSuccess(
                        organizationId,
                        userId,
                        data.getQueryParameter("authToken"),
                        data.getQueryParameter("magicToken"),
                        data.getQueryParameter("encryptedMasterWrappingKeyData")?.let { Base64.decode(it, Base64.URL_SAFE) },
                    )
                } else {
                    OidcCancelledResult
                }
            )
            activity.environmentFlows.errorFlow.emit(Unit)
        }
        activity.finish()
        return Unit
    }
}
