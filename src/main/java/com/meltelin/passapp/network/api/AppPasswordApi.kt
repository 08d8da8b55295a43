/*
 * Implements PasswordApi with one POST of the new-password request to its resource route. The call
 * returns no value.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.SetNewPasswordRequest
import com.meltelin.passapp.network.routes.SetNewPasswordRoute
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

class AppPasswordApi(private val client: HttpClient) : PasswordApi {

    override suspend fun setNewPassword(route: SetNewPasswordRoute, request: SetNewPasswordRequest) {
        val response = client.post(route) {
            setBody(request)
        }
        // Reading the body as Unit finishes the exchange without decoding any payload.
        response.body<Unit>()
    }
}
