package logging

/** The app's log, with an Android log priority, a tag and attributes, or a plain message. */
interface Logger {
    fun log(priority: Int, tag: String, message: String, attributes: Map<String, Any?>)

    fun log(message: String)
}
