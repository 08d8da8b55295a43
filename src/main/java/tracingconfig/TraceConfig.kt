package tracingconfig

import com.datadog.android.trace.TraceConfiguration

/**
 * Settings of the Datadog trace feature (ServiceFactory 9): Datadog's defaults.
 */
class TraceConfig {
    val configuration: TraceConfiguration = TraceConfiguration.Builder().build()
}
