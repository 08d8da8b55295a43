/*
 * Connects a local key table (secretsApi) with a remote secrets client (keyStore) to check for,
 * load, cache and rewrap end-to-end encryption keys. Several calls run inside
 * withContext(dispatcher). fetchOrCreateKeys reads the server's customer secret and tries to
 * unwrap a chain of login blocks with the first credential, caching each key it gets. If the
 * second credential differs, it rewraps the resulting key data for that credential and sends the
 * result back before storing the key data locally.
 */
package app.e2ee

import android.content.Context

import com.google.android.gms.time.TrustedTime
import com.meltelin.android.library.e2ee.api.GetEncryptedCustomerSecretsRequest
import com.meltelin.android.library.e2ee.api.GetEncryptedCustomerSecretsRoute
import com.meltelin.android.library.e2ee.api.RetrieveKeysRequest
import com.meltelin.android.library.e2ee.api.RetrieveKeysResponse
import com.meltelin.android.library.e2ee.api.RetrieveKeysRoute
import com.meltelin.android.library.e2ee.api.SetEncryptedCustomerSecretsCoroutine

import e2ee.crypto.buildLoginParameters
import e2ee.crypto.rewrapKeys
import e2ee.serializers.PasswordCredential
import e2ee.serializers.TrustedDeviceTag
import io.ktor.util.decodeBase64Bytes
import io.ktor.util.encodeBase64

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class KeyRepository internal constructor(
  private val context: Context,
  private val dispatcher: CoroutineDispatcher,
  internal val keyStore: E2eeSecretsClient,
  private val secretsApi: E2EEKeyDao,
) {
  suspend fun anyKeyExists(customerId: String, trustedTags: Array<TrustedDeviceTag>): Boolean {
    // Each tag becomes "<tag>_<customerId>_" and is then Base64-encoded; for example, tag "t1" and
    // customer "c9" give the Base64 of "t1_c9_".
    val hashes = trustedTags.map { it.value + "_" + customerId + "_" }
        .map { it.toByteArray().encodeBase64() }

    // Stops at the first hash found in the table; an empty tag array yields false.
    return hashes.any { hash ->
      secretsApi.exists(hash)
    }
  }

  suspend fun hasOrganizationKey(): Boolean {
    val secrets: RetrieveKeysResponse = withContext(dispatcher) { keyStore.retrieveKeys(RetrieveKeysRoute, RetrieveKeysRequest()) }
    // Calls retrieveKeys again on every call; returns true only when the organization master
    // camera key field is non-empty.
    return secrets.encryptedOrganizationMasterCameraKey.isNotEmpty()
  }

  /** The key bytes stored under [keyId]; a missing key throws NoSuchElementException. */
  suspend fun getKey(keyId: String): ByteArray =
      withContext(dispatcher) { secretsApi.getKey(keyId) } ?: throw NoSuchElementException("No E2EE key $keyId")

  /** Stores [keyBytes] under [keyId], replacing a key stored under that id. */
  fun storeKey(keyId: String, keyBytes: ByteArray) {
    // Unlike getKey, this call is not moved onto the dispatcher, so it runs on the caller's
    // thread.
    secretsApi.insertAll(listOf(E2EEKey(keyId, keyBytes)))
  }

  suspend fun storeKeyData(keyData: ByteArray) {
    withContext(dispatcher) { keyStore.storeKeyData(keyData) }
  }

  suspend fun fetchOrCreateKeys(credential: PasswordCredential, credential2: PasswordCredential, passwordSet: String?) {
    val keys: RetrieveKeysResponse = withContext(dispatcher) { keyStore.retrieveKeys(RetrieveKeysRoute, RetrieveKeysRequest()) }
    // Starts as the server's decoded customer secret and is replaced by k3 only when the whole
    // unwrap chain succeeds; whichever value is held at the end is what gets stored.
    var encryptedMasterWrappingKeyData = keys.encryptedCustomerSecret.decodeBase64Bytes()

    // A null passwordSet is sent as an empty string.
    val encKeys = withContext(dispatcher) { keyStore.getEncryptedCustomerSecrets(GetEncryptedCustomerSecretsRoute, GetEncryptedCustomerSecretsRequest(passwordSet.orEmpty())) }
    // A missing field, a decode error or a failed decrypt is caught here, so nothing is inserted
    // and the server value is kept.
    val keyBlocks = runCatching {
      require(!encKeys.kdf.isNullOrEmpty())
      require(!encKeys.userCredentialSecret.isNullOrEmpty())
      require(!encKeys.userCustomerSecret.isNullOrEmpty())
      buildLoginParameters(
          credential,
          encKeys.kdf.decodeBase64Bytes(),
          encKeys.userCredentialSecret.decodeBase64Bytes(),
          encKeys.userCustomerSecret.decodeBase64Bytes(),
      )
    }.mapCatching { loginParams ->
      // Each wrapped block is unwrapped with the key produced by the previous one
      val k1 = loginParams.argon2idBlock.decrypt(loginParams.passwordBlock.decrypt(ByteArray(0)))

      val k2 = loginParams.aes256GcmBlock.decrypt(k1)

      val k3 = loginParams.rsaOaepBlock.decrypt(k2)

      encryptedMasterWrappingKeyData = k3

      // Each key is cached under its Base64 block id, so getKey can later load it by that id.
      listOf(
          E2EEKey(loginParams.argon2idBlock.blockId.encodeBase64(), k1),
          E2EEKey(loginParams.aes256GcmBlock.blockId.encodeBase64(), k2),
          E2EEKey(loginParams.rsaOaepBlock.blockId.encodeBase64(), k3),
      )
    }.onSuccess { mapping ->
      withContext(dispatcher) { secretsApi.insertAll(mapping) }
    }.getOrDefault(emptyList())

    // With an equal second credential nothing is rewrapped; the current key data is simply handed
    // to keyStore.
    if (credential == credential2) {
      storeKeyData(encryptedMasterWrappingKeyData)
      return
    }

    // Rewrapping needs key data, so an empty server secret combined with a failed chain throws
    // IllegalStateException here.
    check(encryptedMasterWrappingKeyData.isNotEmpty()) {
      "Unable to generate keys as encryptedMasterWrappingKeyData is missing"
    }

    val torneBexClient = TrustedTime.createClient(context).await()
    // Falls back to the device clock when the trusted time client returns null.
    val now = torneBexClient.computeCurrentUnixEpochMillis()?.let { Instant.fromEpochMilliseconds(it) }
        ?: Clock.System.now()
    torneBexClient.dispose()

    // The last argument joins epoch seconds and passwordSet, so 42 and "p1" give "42|p1"; a null
    // passwordSet appears as "null".
    val encryptedMasterWrappingKeyData2 = rewrapKeys(
        encKeys.kdf?.decodeBase64Bytes(),
        encryptedMasterWrappingKeyData,
        credential2,
        passwordSet,
        "${now.epochSeconds}|$passwordSet"
    )
    withContext(dispatcher) {
      // Sends the rewrapped data together with the key data it was derived from.
      keyStore.updateCredentialSecrets(encryptedMasterWrappingKeyData2, encryptedMasterWrappingKeyData)
    }

    withContext(dispatcher) { SetEncryptedCustomerSecretsCoroutine(encryptedMasterWrappingKeyData2, this@KeyRepository)() }

    // The stored local key data is the pre-rewrap value, not encryptedMasterWrappingKeyData2.
    storeKeyData(encryptedMasterWrappingKeyData)
  }
}
