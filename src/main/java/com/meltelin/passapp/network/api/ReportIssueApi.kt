package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.ReportIssueRequest
import com.meltelin.passapp.network.routes.ReportIssueRoute

interface ReportIssueApi {
    /**
     * Suspends until the report call ends; failures are thrown.
     */
    suspend fun sendReport(
        route: ReportIssueRoute,
        request: ReportIssueRequest,
    )
}
