/*
 * Wraps the intercom endpoints, listing intercoms with a GET and unlocking one with a POST. Each
 * call goes to the URL built from its route resource, sets the optional request as the body and
 * decodes the reply into the declared response type.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.GetIntercomsRequest
import com.meltelin.passapp.network.GetIntercomsResponse
import com.meltelin.passapp.network.IntercomUnlockRequest
import com.meltelin.passapp.network.UnlockResponse
import com.meltelin.passapp.network.routes.GetIntercomsRoute
import com.meltelin.passapp.network.routes.IntercomUnlockRoute
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

class AppIntercomApi(private val client: HttpClient) : IntercomApi {

    override suspend fun getIntercoms(route: GetIntercomsRoute, request: GetIntercomsRequest?): GetIntercomsResponse {
        return client.get(route) {
            // The request is set as the body even though this call is a GET.
            setBody(request)
        }.body()
    }

    override suspend fun unlock(route: IntercomUnlockRoute, request: IntercomUnlockRequest?): UnlockResponse {
        return client.post(route) {
            setBody(request)
        }.body()
    }
}
