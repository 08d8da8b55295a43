/*
 * Makes sure the device's public key for one of two modes is registered with the backend. It loads
 * or creates a local key pair through the repository and takes a SHA-256 fingerprint of the
 * formatted public key. It then looks that fingerprint up among the organization's registered
 * keys. A match is returned as it is. Otherwise a registration request, built from the key and
 * device build data, runs as a CoroutineTask on the repository's scope. One mode value picks the
 * storage file name, the key type label and the request class, so the three always agree.
 */
package app.sync3

import android.os.Build
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.passapp.network.PublicKeysResponse
import com.meltelin.passapp.network.RegisterPublicBleKeyRequest
import com.meltelin.passapp.network.RegisterPublicNfcKeyRequest
import com.meltelin.passapp.network.routes.AuthKeyRoute
import java.security.MessageDigest
import kotlinx.coroutines.withContext
import login.CoroutineTask
import animation.ByteFormatter

/**
 * Only 0 selects the BLE file, key type and request class; every other value, negative ones
 * included, selects the NFC set.
 */
class BleKeyRegistrar(
    val repository: BleNfcKeyManager,
    val deviceId: String,
    val orgId: String,
    val mode: Int  // 0 = BLE, any other value = NFC
) {

    /**
     * Each call runs the lookup again, so every call makes at least one backend request and makes
     * a second one when no match is found.
     */
    suspend fun register(): PublicKeysResponse {
        suspend fun performRegistration(): PublicKeysResponse {
            val tag = if (mode == 0) "Ble" else "Nfc"
            val fileName = if (mode == 0) "BLE_UNLOCK_ENCRYPTION_KEYS" else "NFC_UNLOCK_ENCRYPTION_KEYS"
            val keyType = if (mode == 0) "BLE_UNLOCK_PUBLIC_KEY_ED25519" else "ANDROID_NFC_PUBLIC_KEY_ED25519"

            /*  start local key lookup / create  */
            val result = repository.loadOrCreateKeyPair(fileName, deviceId)
            // A null key stops here with an exception naming the tag, before any backend call; a
            // stored value that is not a ByteArray throws ClassCastException from the cast
            // instead.
            val publicKeyBytes = result.sessionTokenStorage as ByteArray?
                ?: throw Exception("failed to generate $tag public key")

            val digest = MessageDigest.getInstance("SHA-256")
            val keyBase64 = publicKeyBytes.joinToString("", transform = ByteFormatter(15))
            // The digest is taken over the UTF-8 bytes of the formatted key text, not the raw key
            // bytes, and formatted the same way, so the comparison below succeeds only if the
            // backend's fingerprint holds that same form.
            val fingerprintBytes = digest.digest(keyBase64.toByteArray(Charsets.UTF_8))
            val fingerprintBase64 = fingerprintBytes.joinToString("", transform = ByteFormatter(15))

            /*  check if backend already knows this key  */
            val route = AuthKeyRoute(OrganizationId(orgId))
            val registered = repository.keysApi.getRegisteredAuthKey(route)
            // Both fingerprint and keyType must match, so the same key registered under the other
            // mode's type does not count; if several rows match, find returns the first.
            val match = registered.keys.find { it.fingerprint == fingerprintBase64 && it.keyType == keyType }

            if (match != null) {
                repository.logger.info("Core-data", "Locally stored $tag key is already registered with BE")
                return PublicKeysResponse(listOf(match))
            }

            /*  not found → register new key  */
            repository.logger.info(
                "Core-data",
                "Locally stored $tag key is not registered with BE. Registering new key"
            )

            // The model string fills the last two request fields.
            val model = Build.MODEL
            val publicKeyBase64 = publicKeyBytes.joinToString("", transform = ByteFormatter(15))
            val request: Any = if (mode == 0) {
                RegisterPublicBleKeyRequest(
                    publicKeyBase64,
                    "ANDROID",
                    Build.VERSION.RELEASE,
                    Build.MANUFACTURER,
                    model,
                    model
                )
            } else {
                RegisterPublicNfcKeyRequest(
                    publicKeyBase64,
                    "ANDROID",
                    Build.VERSION.RELEASE,
                    Build.MANUFACTURER,
                    model,
                    model
                )
            }

            /*  register the new key with the backend  */
            val registerTask = CoroutineTask(repository, route, request, 29)
            // The task's result is cast to PublicKeysResponse; any other result type throws
            // ClassCastException.
            return withContext(repository.scope, registerTask) as PublicKeysResponse
        }

        return performRegistration()
    }
}
