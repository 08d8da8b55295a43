/*
 * Sends lockdown calls through a Ktor HttpClient: one query that decodes a GetLockdownResponse,
 * and two commands, trigger and release, that post a request and return nothing. Routes map to
 * URLs through the resources plugin.
 */
package com.meltelin.passapp.network.api

import com.meltelin.android.library.access.network.requests.GetLockdownsRequest
import com.meltelin.passapp.network.GetLockdownResponse
import com.meltelin.passapp.network.ReleaseLockdownRequest
import com.meltelin.passapp.network.TriggerLockdownRequest
import com.meltelin.passapp.network.routes.ReleaseLockdownRoute
import com.meltelin.passapp.network.routes.TriggerLockdownRoute
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import access.network.routes.GetLockdownsRoute

class AppLockdownApi(private val client: HttpClient) : LockdownApi {
    override suspend fun getLockdowns(
        route: GetLockdownsRoute,
        request: GetLockdownsRequest?
    ): GetLockdownResponse {
        val response = client.get(route) {
            // This GET carries the optional request as its body rather than inside the route.
            setBody(request)
        }
        return response.body()
    }

    override suspend fun triggerLockdown(
        route: TriggerLockdownRoute,
        request: TriggerLockdownRequest?
    ) {
        // The response is neither read nor returned, so a caller only learns of a failure if the
        // client itself throws.
        client.post(route){
            setBody(request)
        }
    }

    override suspend fun releaseLockdown(
        route: ReleaseLockdownRoute,
        request: ReleaseLockdownRequest?
    ) {
        client.post(route){
            setBody(request)
        }
    }
}
