package analytics

import android.content.Context
import java.util.Optional

/**
 * The analytics (Datadog) set-up of both environments (ServiceFactory 2): the SDK instance names
 * [commercialName] and [governmentName], and per environment the core configuration, the RUM
 * configuration, the trace feature and the crash feature (each empty when not configured).
 */
class AnalyticsConfig(
    val context: Context,
    val commercialName: String,
    val governmentName: String,
    val commercialConfiguration: Optional<*>,
    val governmentConfiguration: Optional<*>,
    val commercialRumConfiguration: Optional<*>,
    val governmentRumConfiguration: Optional<*>,
    val commercialTraceFeature: Optional<*>,
    val governmentTraceFeature: Optional<*>,
    val commercialCrashFeature: Optional<*>,
    val governmentCrashFeature: Optional<*>,
)
