/*
 * Checks KeyRepository.fetchOrCreateKeys against a BackendStandIn seeded with alice's wrapped
 * secrets. seed wraps masterKeyData for the test password with rewrapKeys and stores the three
 * encoded blocks, base64 in JSON, under alice's user id and the key id. Each test then builds an
 * E2eeSecretsClient on standInClient, runs fetchOrCreateKeys, and reads the results from the Room
 * DAO and from the client's keyData. use closes the backend at the end of each test.
 */
package com.meltelin.passapp.e2ee

import android.content.Context
import androidx.room.Room
import app.e2ee.E2eeSecretsClient
import app.e2ee.KeyRepository
import com.meltelin.android.library.e2ee.api.E2EEDatabase
import com.meltelin.passapp.backend.standInClient
import e2ee.crypto.rewrapKeys
import e2ee.serializers.PasswordCredential
import io.ktor.util.encodeBase64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * KeyRepository against the stand-in: the user's encrypted customer secrets are fetched, unwrapped
 * with the password (argon2id, AES-GCM, RSA-OAEP) and their keys stored in the E2EE database.
 */
@RunWith(RobolectricTestRunner::class)
class KeyRepositoryTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each method, so each test starts with an empty
     * in-memory key table; allowMainThreadQueries lets the assertions query the DAO directly from
     * the test thread.
     */
    private val dao = Room.inMemoryDatabaseBuilder(app, E2EEDatabase::class.java).allowMainThreadQueries().build().e2eeKeyDao()
    private val password = PasswordCredential("correct-horse-7")
    private val masterKeyData = "master wrapping key data".toByteArray()

    /** Puts alice's secrets, wrapped for [password], at the stand-in under key id "key-1"; returns the blocks. */
    private fun seed(backend: BackendStandIn) = rewrapKeys(null, masterKeyData, password, "key-1", "0|key-1").also {
        // The map key is the user id joined to the key id by a slash, and the !! fails the seed at
        // once if the backend has no such user.
        backend.state.customerSecrets[backend.state.userByEmail("alice@acme.example")!!.userId + "/key-1"] = buildJsonObject {
            put("kdf", it.encryptedKdfBlock.encode().encodeBase64())
            put("userCredentialSecret", it.encryptedUserCredentialSecretBlock.encode().encodeBase64())
            put("userCustomerSecret", it.encryptedUserCustomerSecretBlock.encode().encodeBase64())
        }
    }

    @Test
    fun fetchedKeysAreUnwrappedAndStored() = runBlocking {
        BackendStandIn().start().pointAppHere().use { backend ->
            val blocks = seed(backend)
            val client = E2eeSecretsClient(standInClient(backend))

            // The same credential is given as both the old and the new password here, whereas the
            // rewrap test gives a different second one.
            KeyRepository(app, Dispatchers.IO, client, dao).fetchOrCreateKeys(password, password, "key-1")

            for (block in listOf(blocks.encryptedKdfBlock, blocks.encryptedUserCredentialSecretBlock, blocks.encryptedUserCustomerSecretBlock)) {
                // Stored keys are looked up by block id in base64, so each of the three blocks
                // must have been written.
                assertTrue(dao.exists(block.blockId.encodeBase64()))
            }
            // Unwrapping with the right password gives back exactly the bytes that seed wrapped.
            assertArrayEquals(masterKeyData, client.keyData)
        }
    }

    @Test
    fun wrongPasswordStoresNoKeys() = runBlocking {
        BackendStandIn().start().pointAppHere().use { backend ->
            val blocks = seed(backend)
            val client = E2eeSecretsClient(standInClient(backend))
            val wrong = PasswordCredential("wrong-horse")

            KeyRepository(app, Dispatchers.IO, client, dao).fetchOrCreateKeys(wrong, wrong, "key-1")

            assertFalse(dao.exists(blocks.encryptedKdfBlock.blockId.encodeBase64()))
            // The stand-in's organisation has no customer secret, so the fallback stored is empty.
            assertEquals(0, client.keyData.size)
        }
    }

    @Test
    fun newPasswordRewrapsTheKeysAtTheStandIn() = runBlocking {
        BackendStandIn().start().pointAppHere().use { backend ->
            seed(backend)
            val client = E2eeSecretsClient(standInClient(backend))
            val newPassword = PasswordCredential("battery-staple-8")

            KeyRepository(app, Dispatchers.IO, client, dao).fetchOrCreateKeys(password, newPassword, "key-1")

            // The new parameters went to the stand-in, and they open with the new password.
            val publicKey = client.credentialSecrets!!.userCredentialPublicKey
            val again = E2eeSecretsClient(standInClient(backend))
            // A fresh client means keyData can't carry over from the first run. The lookup uses
            // only the new password, with the public key from the first run as the key id, so
            // matching bytes show that the backend now holds the rewrapped blocks.
            KeyRepository(app, Dispatchers.IO, again, dao).fetchOrCreateKeys(newPassword, newPassword, publicKey)
            assertArrayEquals(masterKeyData, again.keyData)
        }
    }
}
