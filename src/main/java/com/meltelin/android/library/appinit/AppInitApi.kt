package com.meltelin.android.library.appinit

import com.meltelin.android.library.appinit.requests.GetAppInitRequest
import com.meltelin.android.library.appinit.responses.GetAppInitResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

/**
 * The app-init call (ApiEndpoint 9): the signed-in organization's sites, buildings, floors,
 * cameras and users, which AccessPointSyncJob stores with the organization's doors.
 */
class AppInitApi(private val client: HttpClient) {
    suspend fun getAppInit(): GetAppInitResponse = client.post(GetAppInitRequest()) {
        setBody(GetAppInitRequest.Body())
    }.body()
}
