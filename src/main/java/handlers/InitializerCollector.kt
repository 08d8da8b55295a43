package handlers

import com.datadog.android.Datadog
import com.datadog.android.privacy.TrackingConsent
import com.meltelin.android.library.startup.DatadogSdkInitializer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the active credentials for i0_2 case 26 (kind 5, the only kind): each emission sets Datadog's
 * tracking consent (GRANTED with credentials, NOT_GRANTED without) on the default SDK core, and losing the
 * credentials also clears the data already collected, as DatadogSdkInitializer's own collection does.
 */
class InitializerCollector(private val kind: Int, private val initializer: DatadogSdkInitializer) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val sdkCore = Datadog.getInstance(null)
        sdkCore.setTrackingConsent(if (value != null) TrackingConsent.GRANTED else TrackingConsent.NOT_GRANTED)
        if (value == null) {
            sdkCore.clearAllData()
            initializer.logger.log("Cleared Datadog data without active credentials")
        }
    }
}
