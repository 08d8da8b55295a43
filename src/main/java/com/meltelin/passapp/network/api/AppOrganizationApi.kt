/*
 * Implements OrganizationApi by posting the request as the body to the URL built from the typed
 * resource route. It then decodes the reply into GetOrganizationConfigResponse.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.GetOrganizationConfigRequest
import com.meltelin.passapp.network.GetOrganizationConfigResponse
import com.meltelin.passapp.network.routes.GetOrganizationConfigRoute
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

class AppOrganizationApi(private val client: HttpClient) : OrganizationApi {

    override suspend fun getOrganizationConfig(
        route: GetOrganizationConfigRoute,
        request: GetOrganizationConfigRequest,
    ): GetOrganizationConfigResponse {
        val response = client.post(route) {
            setBody(request)
        }
        // body() takes its target type from the function's return type, so changing that type
        // changes how the reply is parsed.
        return response.body()
    }
}
