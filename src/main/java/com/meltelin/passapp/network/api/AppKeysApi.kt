/*
 * Wraps a Ktor HttpClient to register and fetch authentication public keys; each route object
 * supplies the URL through the resources plugin, and each call returns the decoded
 * PublicKeysResponse.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.PublicKeysResponse
import com.meltelin.passapp.network.RegisterPublicKeyRequest
import com.meltelin.passapp.network.routes.AuthKeyRoute
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

class AppKeysApi(private val client: HttpClient) : KeysApi {
    override suspend fun registerAuthKey(
        route: AuthKeyRoute,
        request: RegisterPublicKeyRequest?
    ): PublicKeysResponse {
        val response = client.post(route) {
            // The request goes out as given, including when it is null; it is not checked or
            // replaced first.
            setBody(request)
        }
        return response.body()
    }

    override suspend fun getRegisteredAuthKey(route: AuthKeyRoute): PublicKeysResponse {
        val response = client.get(route)
        return response.body()
    }
}
