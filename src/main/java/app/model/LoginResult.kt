package app.model

/**
 * The outcome of one login attempt: Success, or one of the results that carry the LoginException
 * (or, for Error, any Throwable) that stopped it.
 */
interface LoginResult
