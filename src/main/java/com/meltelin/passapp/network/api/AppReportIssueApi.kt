/*
 * Implements ReportIssueApi by posting the issue report as the body to its resource route. The
 * call returns nothing.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.ReportIssueRequest
import com.meltelin.passapp.network.routes.ReportIssueRoute
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

class AppReportIssueApi(private val client: HttpClient) : ReportIssueApi {

    override suspend fun sendReport(route: ReportIssueRoute, request: ReportIssueRequest) {
        val response = client.post(route) {
            setBody(request)
        }
        // Asking for Unit ends the call without parsing a reply payload.
        response.body<Unit>()
    }
}
