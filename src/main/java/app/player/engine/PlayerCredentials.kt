/*
 * Holds the credentials a playback session is built with; organizationId is optional.
 */
package app.player.engine

data class PlayerCredentials(
    val authToken: String,
    val userId: String,
    val organizationId: String?
)
