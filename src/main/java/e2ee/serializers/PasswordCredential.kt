/*
 * Pairs a password secret with a credential id that always carries the Password tag.
 */
package e2ee.serializers

import app.credentials.CredentialIdKind

data class PasswordCredential (
    val secret: String,
    val credentialId: CredentialIdKind = CredentialIdKind.Empty
) {
    val tag: TrustedDeviceTag = TrustedDeviceTag.Password
}
