package auth

/**
 * How a user's credentials came to be stored (a login, an existing session, a logout): the event
 * that CredentialRepository emits with them (app.sync.MirrorValidateRequest).
 */
typealias AuthRecord = app.sync.MirrorValidateRequest
