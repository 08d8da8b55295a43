/*
 * Implements UserProfileApi with a GET that sends no body to the typed resource route. It decodes
 * the reply into GetUserProfileResponse.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.GetUserProfileResponse
import com.meltelin.passapp.network.routes.GetUserProfileRoute
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get

class AppUserProfileApi(private val client: HttpClient) : UserProfileApi {

    override suspend fun getUserProfile(route: GetUserProfileRoute): GetUserProfileResponse {
        val response = client.get(route)
        // The decode target is taken from the return type.
        return response.body()
    }
}
