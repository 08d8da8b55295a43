/*
 * Builds a BLE unlock metric for one door and posts it through the repository's metrics API,
 * adding this device's model, brand and Android release to the caller's event data.
 */
package app.sync3

import android.os.Build
import com.meltelin.android.library.common.models.DoorId
import com.meltelin.passapp.network.SendBleUnlockMetricRequest
import com.meltelin.passapp.network.routes.SendBleUnlockMetricRoute

/** Sends BLE unlock metrics to the backend. */
internal object SendBleUnlockMetricCoroutine {
    internal suspend fun send(
        doorId: String,
        type: String,
        timestamp: Long,
        uuid: String,
        appVersion: String,
        metricsRepository: MetricsRepository,
    ) {
        val route = SendBleUnlockMetricRoute(DoorId(doorId))
        // The arguments are positional, so their order must match the request's constructor; the
        // device fields are read from Build on each call.
        val request = SendBleUnlockMetricRequest(
            type,
            timestamp,
            uuid,
            appVersion,
            Build.MODEL,
            Build.BRAND,
            "Android ${Build.VERSION.RELEASE}",
        )
        metricsRepository.metricsApi.sendBleUnlockMetric(route, request)
    }
}
