package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.ReportIssueRequest
import com.meltelin.passapp.network.routes.ReportIssueRoute

interface ReportIssueApi {
    /**
     * Suspends until the report call ends; failure is a NetworkError value.
     */
    suspend fun sendReport(
        route: ReportIssueRoute,
        request: ReportIssueRequest,
    ): Result<ReportIssueResponse, NetworkError>
}
