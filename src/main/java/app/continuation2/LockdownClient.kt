/*
 * Fetches lockdowns with a typed-resource GET to the given route, sending the request as the body
 * and decoding the reply into a lockdown response.
 */
package app.continuation2

import access.network.routes.GetLockdownsRoute
import com.meltelin.android.library.access.network.requests.GetLockdownsRequest
import com.meltelin.android.library.access.network.responses.GetLockdownResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.request.setBody

internal class LockdownClient(
  private val client: HttpClient,
) {
  suspend fun fetchLockdowns(
    route: GetLockdownsRoute,
    request: GetLockdownsRequest?,
  ): GetLockdownResponse {
    // The resources plugin must be installed on the client for the route object to become the URL.
    return client.get(route) {
      setBody(request)
    }.body()
  }
}
