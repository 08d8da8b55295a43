/*
 * Operating system details; only build may be null, the rest required.
 */
package events

data class Os(
    val name: String,
    val version: String,
    val build: String?,
    val versionMajor: String
)
