package app.response

import app.http.UserGroup2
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

    /** REFRESH_TRIGGER when the backend no longer takes the user's session (401: expired or revoked), else null. */
    fun group(): UserGroup2? =
        if (response.status == HttpStatusCode.Unauthorized) UserGroup2.REFRESH_TRIGGER else null
}
