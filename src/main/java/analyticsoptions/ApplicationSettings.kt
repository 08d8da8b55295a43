package analyticsoptions

import com.datadog.android.rum.RumConfiguration

/**
 * The RUM settings of an analytics application (ServiceFactory 7 and 8 pass it with the RUM
 * application id): every session is kept, and user interactions and long tasks are tracked.
 */
class ApplicationSettings {
    fun applyTo(builder: RumConfiguration.Builder) {
        builder.setSessionSampleRate(100f)
        builder.trackUserInteractions()
        builder.trackLongTasks()
    }
}
