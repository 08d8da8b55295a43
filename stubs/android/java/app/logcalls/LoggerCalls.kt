// Adapter for a renamed library call: Datadog's InternalLogger.log with its defaults (mask 48:
// not only once, no extra properties); the level is its 1-based position in InternalLogger.Level.
package app.logcalls

import com.datadog.android.api.InternalLogger

object LoggerCalls {
    @JvmStatic
    fun log(
        logger: InternalLogger,
        level: Int,
        targets: List<InternalLogger.Target>,
        message: () -> String,
        throwable: Throwable?,
        defaults: Int,
    ) {
        logger.log(InternalLogger.Level.values()[level - 1], targets, message, throwable, false, null)
    }
}
