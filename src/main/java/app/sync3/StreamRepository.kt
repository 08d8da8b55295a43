package app.sync3

/**
 * The session repository as its users see it (repository.SessionRepository).
 */
interface StreamRepository
