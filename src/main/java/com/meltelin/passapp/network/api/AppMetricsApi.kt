/*
 * Posts a BLE unlock metric through a Ktor HttpClient, using the route's resource mapping for the
 * URL.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.SendBleUnlockMetricRequest
import com.meltelin.passapp.network.routes.SendBleUnlockMetricRoute
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

class AppMetricsApi(private val client: HttpClient) : MetricsApi {
    override suspend fun sendBleUnlockMetric(
        route: SendBleUnlockMetricRoute,
        request: SendBleUnlockMetricRequest?
    ) {
        val response = client.post(route){
            setBody(request)
        }
        // Reading the body as Unit consumes the response without keeping any data.
        response.body<Unit>()
    }
}
