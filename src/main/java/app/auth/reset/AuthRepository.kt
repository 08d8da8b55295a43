package app.auth.reset

/**
 * The sign-in repository as the object graph hands it out (binding 17, SsoLoginRepository).
 */
interface AuthRepository
