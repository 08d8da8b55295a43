package app.http

/**
 * What a backend response asks of the client, as ResponseScope.group() tells it.
 */
enum class UserGroup2 {
    /** The backend refused the user (HTTP 403): the user's sessions and identity are refreshed. */
    REFRESH_TRIGGER,
}
