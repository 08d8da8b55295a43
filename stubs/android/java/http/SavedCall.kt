// Adapter: http.SavedCall is Ktor's SavedHttpCall (internal to the library): a finished call whose
// response body has been read into memory, so it can be handed out again.
package http

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

class SavedCall(val client: HttpClient, val request: HttpRequest, val response: HttpResponse, val responseBody: ByteArray)
