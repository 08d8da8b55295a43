package app.model

/** The outcome of a login attempt: success, or the reason the login could not go on. */
interface LoginResult
