package app.auth.reset

/**
 * What the SAML launcher activity hands SsoLoginRepository: a SamlAccessTokenSuccess, or
 * SamlCancelledResult when the browser flow brought no token. Not sealed: its Java implementers
 * can't be listed in a Kotlin sealed type's permits.
 */
interface AuthResult

data object SamlCancelledResult : AuthResult
