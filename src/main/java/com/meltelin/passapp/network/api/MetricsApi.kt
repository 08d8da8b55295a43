package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.SendBleUnlockMetricRequest
import com.meltelin.passapp.network.routes.SendBleUnlockMetricRoute

interface MetricsApi {
    /**
     * Suspends until sent; failure comes back as NetworkError, not thrown.
     */
    suspend fun sendBleUnlockMetric(
        route: SendBleUnlockMetricRoute,
        request: SendBleUnlockMetricRequest,
    ): Result<SendBleUnlockMetricResponse, NetworkError>
}
