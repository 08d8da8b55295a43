package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.ReportIssueRequest
import com.meltelin.passapp.network.routes.ReportIssueRoute

interface ReportIssueApi {
    /**
<<<<<<< HEAD
     * Suspends until the report call ends; failures are thrown.
=======
     * Suspends until the report call ends; a failure is thrown.
>>>>>>> profile
     */
    suspend fun sendReport(
        route: ReportIssueRoute,
        request: ReportIssueRequest,
    )
}
