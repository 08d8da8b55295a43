package tracing

import com.datadog.android.api.SdkCore
import com.datadog.android.trace.Trace
import tracingconfig.TraceConfig

/**
 * The Datadog trace feature with its [config] (ServiceFactory 9); [enable] turns it on for one SDK
 * instance.
 */
class TraceFeature(val config: TraceConfig) {
    fun enable(sdkCore: SdkCore) {
        Trace.enable(config.configuration, sdkCore)
    }
}
