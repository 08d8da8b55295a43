package app.network2

import app.config.SecretKind
import app.credentials2.CredentialRepository
import app.serializers.UserInfo
import app.support.SessionContext
import io.ktor.http.URLProtocol
import io.ktor.http.Url

/**
 * Adds the user's auth headers to a request. The user is read from the request
 * attributes, or else from the [CredentialRepository].
 */
internal class AuthHeaderInjector(
    private val credentials: CredentialRepository,
) {
    /**
     * Injects the auth headers, and strips them again for the directory host.
     */
    suspend fun inject(requestContext: SessionContext) {
        // The request attribute takes priority. The repository is only queried when the attribute
        // is absent or null.
        val userInfo = (requestContext.attributes.getOrNull(SecretKind.CREDENTIALS) as UserInfo?)
            ?: credentials.fetchShard()
        if (userInfo != null) {
            val headers = requestContext.headers
            headers["X-Meltelin-Organization-Id"] = userInfo.organizationId.value
            headers["X-Meltelin-User-Id"] = userInfo.userId.value
            headers["X-Meltelin-Auth"] = userInfo.authToken.value
            // Origin and the auth cookie are only added for HTTPS URLs. Plain HTTP requests get
            // just the three identity headers.
            if (requestContext.url.protocol == URLProtocol.HTTPS) {
                val cookie = "auth=${userInfo.authToken.value}; usr=${userInfo.userId.value}"
                headers["Origin"] = "https://console.vendor.example"
                // An existing Cookie header is left untouched, so the auth cookie is only added
                // when none is present. Origin is always overwritten.
                if (!headers.contains("Cookie")) {
                    headers.append("Cookie", cookie)
                }
            }
        }
        // Stripping runs after injection, so the directory host never receives identity headers,
        // Origin or Cookie, even ones already on the request.
        val vglobal = Url("https://directory.vendor.example").host
        if (requestContext.url.host == vglobal) {
            val headers = requestContext.headers
            headers.remove("X-Meltelin-Organization-Id")
            headers.remove("X-Meltelin-User-Id")
            headers.remove("X-Meltelin-Auth")
            headers.remove("Origin")
            headers.remove("Cookie")
        }
    }
}
