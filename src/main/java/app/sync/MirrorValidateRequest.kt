package app.sync

/**
 * Why the stored credentials changed (a login, a logout, a session sync); CredentialRepository
 * emits one each time it stores or clears credentials.
 */
interface MirrorValidateRequest
