package app.credentials

/**
 * Which stored credential a PasswordCredential belongs to; Empty when none is named.
 */
enum class CredentialIdKind {
    Empty,
}
