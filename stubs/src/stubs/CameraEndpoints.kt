/*
 * Stand-in for the key service's customer secrets (not the real service): a user's encrypted
 * customer secrets as the key service holds them once the account's keys were set up, wrapped
 * for the user's password in the block format the app reads (argon2id kdf, AES-256-GCM-wrapped
 * RSA private key, RSA-OAEP-wrapped master wrapping key data). AccessEndpoints' vkms routes answer with them.
 */
package stubs

import e2ee.crypto.rewrapKeys
import e2ee.serializers.PasswordCredential
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.security.SecureRandom
import java.util.Base64

/** The user's customer secrets under the key id of the user's own id; set up on first ask, wrapped for the user's password. */
fun BackendState.customerSecretsOf(user: User): JsonObject = customerSecrets.getOrPut(user.userId + "/" + user.userId) {
    val master = ByteArray(32).also { SecureRandom().nextBytes(it) }
    masterKeys[user.userId] = master
    val params = rewrapKeys(null, master, PasswordCredential(user.password), user.userId, "0|${user.userId}")
    val b64 = Base64.getEncoder()
    buildJsonObject {
        put("kdf", b64.encodeToString(params.encryptedKdfBlock.encode()))
        put("userCredentialSecret", b64.encodeToString(params.encryptedUserCredentialSecretBlock.encode()))
        put("userCustomerSecret", b64.encodeToString(params.encryptedUserCustomerSecretBlock.encode()))
    }
}
