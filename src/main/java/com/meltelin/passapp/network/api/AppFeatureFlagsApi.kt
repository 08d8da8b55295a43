/*
 * Fetches feature flags by POSTing the optional request as the body to the route's resource URL
 * and decoding the reply as GetFeatureFlagsResponse.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.GetFeatureFlagsRequest
import com.meltelin.passapp.network.GetFeatureFlagsResponse
import com.meltelin.passapp.network.routes.GetFeatureFlagsRoute
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

class AppFeatureFlagsApi(
    private val client: HttpClient,
) : FeatureFlagsApi {

    override suspend fun getFeatureFlags(route: GetFeatureFlagsRoute, request: GetFeatureFlagsRequest?): GetFeatureFlagsResponse {
        return client.post(route) {
            // The type body() decodes into is inferred from the function's declared return type.
            setBody(request)
        }.body()
    }
}
