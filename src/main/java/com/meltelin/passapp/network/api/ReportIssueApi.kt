package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.ReportIssueRequest
import com.meltelin.passapp.network.routes.ReportIssueRoute

interface ReportIssueApi {
    /**
     * Suspends until the report call ends; a failure is thrown.
     */
    suspend fun sendReport(
        route: ReportIssueRoute,
        request: ReportIssueRequest,
    )
}
