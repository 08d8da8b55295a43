/*
 * Holds one native crash record: signal number and name, timing, message and stack trace.
 */
package crash

data class NdkCrashLog(
    val signal: Int,
    val timestamp: Long,
    val timeSinceAppStartMs: Long?,
    val signalName: String,
    val message: String,
    val stacktrace: String,
)
