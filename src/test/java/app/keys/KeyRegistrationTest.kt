/*
 * Runs BleKeyRegistrar over one BleNfcKeyManager against a local BackendStandIn. Registering with
 * the two mode values must upload one BLE and one NFC Ed25519 public key. A repeat BLE run must
 * reuse the stored key and upload nothing.
 */
package app.keys

import com.meltelin.passapp.backend.standInClient
import app.sync3.BleKeyRegistrar
import app.sync3.BleNfcKeyManager
import ble.BleLogger
import com.meltelin.passapp.network.api.AppKeysApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.AndroidKeyStoreStandIn
import stubs.BackendStandIn

/** BLE and NFC public-key registration (BleKeyRegistrar over BleNfcKeyManager) at the stand-in's {organizationId}/keys. */
@RunWith(RobolectricTestRunner::class)
class KeyRegistrationTest {
    @Test
    fun keysAreMadeOnceAndRegisteredOnce() = runBlocking<Unit> {
        AndroidKeyStoreStandIn.install()
        BackendStandIn().start().pointAppHere().use { backend ->
            val manager = BleNfcKeyManager(Dispatchers.IO, RuntimeEnvironment.getApplication(),
                AppKeysApi(standInClient(backend)), BleLogger())

            val ble = BleKeyRegistrar(manager, "device-1", "org-acme", 0).register()
            val nfc = BleKeyRegistrar(manager, "device-1", "org-acme", 1).register()
            assertEquals(setOf("BLE_UNLOCK_PUBLIC_KEY_ED25519", "ANDROID_NFC_PUBLIC_KEY_ED25519"), backend.keys.map { it.keyType }.toSet())
            // The second registration's result already counts two keys, matching the two entries
            // the backend holds.
            assertEquals(2, nfc.keys.size)
            // The key pair is kept locally: a second run finds its key registered and sends nothing.
            val again = BleKeyRegistrar(manager, "device-1", "org-acme", 0).register()
            assertEquals(1, again.keys.size)
            // The repeat run returns the same fingerprint as the first BLE key, so the key pair
            // was not regenerated.
            assertEquals(ble.keys.single { it.keyType.startsWith("BLE") }.fingerprint, again.keys.single().fingerprint)
            // The backend still holds two keys, so the repeat run uploaded nothing.
            assertEquals(2, backend.keys.size)
        }
    }
}
