package analytics

import analyticsoptions.ApplicationSettings
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.rum.RumConfiguration
import java.util.Optional
import java.util.function.Function

/**
 * Builds one Datadog configuration from the graph's keys (ServiceFactory 5 to 8), picked by [kind]:
 * 0 (commercial) and 2 (government) make the core [Configuration] from [first] = environment and
 * [second] = client token, for Optional.flatMap, empty when the environment is absent; 3 and 4 make
 * the [RumConfiguration] for [first] = RUM application id with [second] = its [ApplicationSettings],
 * for Optional.map.
 */
class AnalyticsKeyFactory<R>(
    private val first: Optional<*>,
    private val second: Optional<*>,
    private val kind: Int,
) : Function<Any?, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(key: Any?): R = when (kind) {
        0, 2 -> first.map { environment ->
            Configuration.Builder(second.get() as String, environment as String)
                // The government keys report to Datadog's FedRAMP site.
                .useSite(if (kind == 2) DatadogSite.US1_FED else DatadogSite.US1)
                .build()
        }
        else -> (second.orElse(null) as ApplicationSettings?).let { settings ->
            val builder = RumConfiguration.Builder(key as String)
            settings?.applyTo(builder)
            builder.build()
        }
    } as R
}
