package app.http

/**
 * What a backend response asks of the client, as ResponseScope.group() tells it.
 */
enum class UserGroup2 {
    /** The backend no longer takes the user's session (a 401 saying 0e2d expired or 3bad revoked): the user's sessions and identity are refreshed. */
    REFRESH_TRIGGER,
}
