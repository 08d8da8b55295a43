package analytics

import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.RumErrorSource
import java.util.Optional
import tracing.TraceFeature

/**
 * [Analytics] on Datadog (ServiceFactory 86): on first use it starts one named SDK instance per
 * environment of [config] that has a core configuration, with its RUM and trace features, and
 * records each event as a custom RUM action on every started instance. Tracking consent starts
 * PENDING (events are kept on the device until consent is given).
 */
class AnalyticsInitializer(val config: AnalyticsConfig) : Analytics {

    val sdkCores: List<SdkCore> by lazy {
        listOfNotNull(
            start(config.commercialName, config.commercialConfiguration, config.commercialRumConfiguration, config.commercialTraceFeature),
            start(config.governmentName, config.governmentConfiguration, config.governmentRumConfiguration, config.governmentTraceFeature),
        )
    }

    private fun start(name: String, configuration: Optional<*>, rumConfiguration: Optional<*>, traceFeature: Optional<*>): SdkCore? {
        if (!configuration.isPresent) return null
        // An instance already started under this name is reused with its features.
        if (Datadog.isInitialized(name)) return Datadog.getInstance(name)
        val sdkCore = Datadog.initialize(name, config.context, configuration.get() as Configuration, TrackingConsent.PENDING)
            ?: return null
        if (rumConfiguration.isPresent) Rum.enable(rumConfiguration.get() as RumConfiguration, sdkCore)
        if (traceFeature.isPresent) (traceFeature.get() as TraceFeature).enable(sdkCore)
        return sdkCore
    }

    override fun track(category: String, event: String, properties: Map<String, Any?>) {
        for (sdkCore in sdkCores) {
            if (GlobalRumMonitor.isRegistered(sdkCore)) {
                GlobalRumMonitor.get(sdkCore).addAction(RumActionType.CUSTOM, event, properties + ("category" to category))
            }
        }
    }

    override fun logError(message: String, error: Throwable, properties: Map<String, Any?>) {
        for (sdkCore in sdkCores) {
            if (GlobalRumMonitor.isRegistered(sdkCore)) {
                GlobalRumMonitor.get(sdkCore).addError(message, RumErrorSource.SOURCE, error, properties)
            }
        }
    }
}
