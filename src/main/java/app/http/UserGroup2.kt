package app.http

/**
 * What a backend response asks of the client, as ResponseScope.group() tells it.
 */
enum class UserGroup2 {
    /** The backend no longer takes the user's session (HTTP 401): the user's sessions and identity are refreshed. */
    REFRESH_TRIGGER,
}
