package analytics

/**
 * Records one analytics event: a category, an event name and its properties.
 */
interface Analytics {
    fun track(category: String, event: String, properties: Map<String, Any?>)
}
