/*
 * Declares one suspend call that sends a BLE unlock metric to the endpoint its route names; the
 * request may be null.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.SendBleUnlockMetricRequest
import com.meltelin.passapp.network.routes.SendBleUnlockMetricRoute

interface MetricsApi {
    /**
     * Suspends until sent; failures are thrown.
     */
    suspend fun sendBleUnlockMetric(
        route: SendBleUnlockMetricRoute,
        request: SendBleUnlockMetricRequest?,
    )
}
