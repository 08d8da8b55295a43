/*
 * An OkHttp interceptor that rebuilds each request with the organization id, user id and auth
 * token headers of the user from the credential lookup, and sets Origin plus an auth cookie on
 * requests carrying a Sec-WebSocket-Key header. For the directory host these headers are then
 * removed, including any Origin or Cookie the request already had.
 */
package app.network2

import app.credentials2.CredentialLookup
import app.credentials2.CredentialRepository
import app.serializers.UserInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Adds the stored user's auth headers to each request, plus Origin and cookie on
 * WebSocket handshakes, and strips them again for the directory host.
 */
class AuthHeaderInterceptor(
    private val dispatcher: CoroutineDispatcher,
    private val sessionStore: CredentialRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val authenticated = original.newBuilder()
        val host = original.url.host

        // runBlocking bridges the suspending lookup into the synchronous intercept call and holds
        // the OkHttp thread until it returns; a null user adds no headers at all.
        val credentialLookup = runBlocking(dispatcher) { CredentialLookup(sessionStore).activeShardMirror() } as UserInfo?
        if (credentialLookup != null) {
            authenticated.header("X-Meltelin-Organization-Id", credentialLookup.organizationId.value)
            authenticated.header("X-Meltelin-User-Id", credentialLookup.userId.value)
            authenticated.header("X-Meltelin-Auth", credentialLookup.authToken.value)

            if (original.header("Sec-WebSocket-Key") != null) {
                val cookieValue = "auth=${credentialLookup.authToken.value}; usr=${credentialLookup.userId.value}"
                authenticated.header("Origin", "https://console.vendor.example")
                // addHeader appends, so a Cookie already on the request stays and this one is
                // added beside it.
                authenticated.addHeader("Cookie", cookieValue)
            }
        }

        // The directory host gets no auth headers.
        val vglobalHost = "https://directory.vendor.example".toHttpUrl().host
        if (host == vglobalHost) {
            authenticated.removeHeader("X-Meltelin-Organization-Id")
            authenticated.removeHeader("X-Meltelin-User-Id")
            authenticated.removeHeader("X-Meltelin-Auth")
            authenticated.removeHeader("Origin")
            authenticated.removeHeader("Cookie")
        }

        return chain.proceed(authenticated.build())
    }
}
