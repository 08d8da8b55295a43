/*
 * Builds a request from the login parameters and hands it, with the route object, to the key
 * store's setEncryptedCustomerSecrets, returning that call's result unchanged. Each encrypted
 * block is serialized with encode() before its Base64 encoding.
 */
package com.meltelin.android.library.e2ee.api

import app.e2ee.KeyRepository
import e2ee.serializers.E2EELoginParameters
import io.ktor.util.encodeBase64

/**
 * Holds only the parameters and the repository; nothing is sent until invoke runs, and each call
 * builds and sends a new request.
 */
internal class SetEncryptedCustomerSecretsCoroutine(
  private val secrets: E2EELoginParameters,
  private val repository: KeyRepository,
) {
  /**
   * Sends the three encrypted blocks as Base64 strings, while the public key, challenge and
   * signature go as they are.
   */
  suspend operator fun invoke(): Any? {
    return repository.keyStore.setEncryptedCustomerSecrets(
      SetEncryptedCustomerSecretsRoute,
      SetEncryptedCustomerSecretsRequest(
        encryptedKdf = secrets.encryptedKdfBlock.encode().encodeBase64(),
        encryptedUserCredentialSecret = secrets.encryptedUserCredentialSecretBlock.encode().encodeBase64(),
        encryptedUserCustomerSecret = secrets.encryptedUserCustomerSecretBlock.encode().encodeBase64(),
        encryptedUserCredentialPublicKey = secrets.userCredentialPublicKey,
        challenge = SetEncryptedCustomerSecretsRequest.Challenge(
          challenge = secrets.challenge,
          signature = secrets.signature,
        ),
      ),
    )
  }
}
