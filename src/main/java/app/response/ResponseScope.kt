package app.response

import app.http.UserGroup2
import com.meltelin.android.library.common.network.NetworkErrorResponse
import com.meltelin.android.library.common.network.NetworkResponseErrorType
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

/**
 * A backend response as the client plugins' response step sees it (IdentityRefreshScheduler).
 */
class ResponseScope(val response: HttpResponse) {
    /** The request this response answers; its context carries the request's attributes. */
    val request = Request(response.call.request)

    class Request(val context: HttpRequest)

    /**
     * REFRESH_TRIGGER when the backend no longer takes the user's session (a 401 whose error body says
     * 0e2d expired or 3bad revoked), else null: a refused sign-in's 401 (24a1, 85a2) is not.
     */
    suspend fun group(): UserGroup2? {
        if (response.status != HttpStatusCode.Unauthorized) return null
        val error = runCatching { response.body<NetworkErrorResponse>() }.getOrNull()?.networkResponseErrorType
        return if (error == NetworkResponseErrorType.TOKEN_EXPIRED || error == NetworkResponseErrorType.TOKEN_REVOKED) UserGroup2.REFRESH_TRIGGER else null
    }
}
