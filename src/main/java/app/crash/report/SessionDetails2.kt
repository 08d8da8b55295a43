/*
 * Holds one session identifier as an immutable, value-compared data class.
 */
package app.crash.report

data class SessionDetails(
    val sessionId: String
)
