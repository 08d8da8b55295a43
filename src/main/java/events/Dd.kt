/*
 * Optional SDK and session metadata; every field here is nullable.
 */
package events

data class Dd(
    val session: DdSession?,
    val configuration: Configuration?,
    val browserSdkVersion: String?,
    val sdkName: String?,
    val discarded: Boolean?,
    val profiling: ProfilingState?
)
