package analytics

/**
 * Records analytics: events (a category, an event name and its properties) and errors.
 */
interface Analytics {
    fun track(category: String, event: String, properties: Map<String, Any?>)

    /** Records [error] with its [message] and [properties] (the SSO launchers' failures). */
    fun logError(message: String, error: Throwable, properties: Map<String, Any?>)
}
