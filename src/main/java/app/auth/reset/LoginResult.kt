package app.auth.reset

/**
 * What the OIDC launcher activity hands SsoLoginRepository: an OrganizationLoginSuccess, or
 * OidcCancelledResult when the browser flow was left. Not sealed: its Java implementers can't be
 * listed in a Kotlin sealed type's permits.
 */
interface LoginResult

data object OidcCancelledResult : LoginResult
