// Stand-in: crash.CrashSignal is the native crash record of Datadog's NDK crash reporting (not served):
// the values SqlDao.parseSignal reads from the stored JSON.
package crash

class CrashSignal(
    val signal: Int,
    val timestamp: Long,
    val timeSinceAppStartMs: Long?,
    val signalName: String,
    val message: String,
    val stacktrace: String
)
