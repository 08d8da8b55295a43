package com.meltelin.android.library.e2ee.api

import codec.BlockEncoder
import app.e2ee.KeyRepository
import e2ee.RequestOptions
import e2ee.serializers.E2EELoginParameters

internal class SetEncryptedCustomerSecretsCoroutine(
  private val secrets: E2EELoginParameters,
  private val repository: KeyRepository,
) {
  /**
   * Sends the three encrypted blocks as strings, while the public key, challenge and signature go
   * as they are.
   */
  suspend operator fun invoke(): Any? {
    // One encoder is shared so all three blocks use the same text encoding.
    val backend = BlockEncoder.DEFAULT

    return repository.secretsApi.setEncryptedCustomerSecrets(
      options = RequestOptions,
      request = SetEncryptedCustomerSecretsRequest(
        encryptedKdfBlock = BlockEncoder.encodeToString(backend, secrets.encryptedKdfBlock.encode()),
        encryptedUserCredentialSecretBlock = BlockEncoder.encodeToString(backend, secrets.encryptedUserCredentialSecretBlock.encode()),
        encryptedUserCustomerSecretsBlock = BlockEncoder.encodeToString(backend, secrets.encryptedUserCustomerSecretBlock.encode()),
        userCredentialPublicKey = secrets.userCredentialPublicKey,
        challenge = SetEncryptedCustomerSecretsRequest.Challenge(
          challenge = secrets.challenge,
          challengeSignature = secrets.signature,
        ),
      ),
    )
  }
}
