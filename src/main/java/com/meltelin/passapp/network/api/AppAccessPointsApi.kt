/*
 * Ktor-backed AccessPointsApi. Each call POSTs to the URL that the Resources plugin builds from a
 * typed route, sends the request as the body, and decodes the reply into the declared response
 * type.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.GetAccessPointsRequest
import com.meltelin.passapp.network.GetAccessPointsResponse
import com.meltelin.passapp.network.RemoteUnlockRequest
import com.meltelin.passapp.network.UnlockResponse
import com.meltelin.passapp.network.routes.GetAccessPointsRoute
import com.meltelin.passapp.network.routes.RemoteUnlockRoute
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

class AppAccessPointsApi(private val client: HttpClient) : AccessPointsApi {

    /**
     * body() takes its target type from the declared return type, so a reply that cannot be
     * decoded as GetAccessPointsResponse throws instead of returning.
     */
    override suspend fun fetchAccessPoints(route: GetAccessPointsRoute, request: GetAccessPointsRequest?): GetAccessPointsResponse = client.post(route) {
        setBody(request)
    }.body()

    override suspend fun remoteUnlock(route: RemoteUnlockRoute, request: RemoteUnlockRequest?): UnlockResponse = client.post(route) {
        setBody(request)
    }.body()
}
