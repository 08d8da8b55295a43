/*
 * Serializable request body carrying four encrypted values as strings.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
data class SetEncryptedCustomerSecretsRequest(
    val encryptedKdf: String,
    val encryptedUserCredentialSecret: String,
    val encryptedUserCustomerSecret: String,
    val encryptedUserCredentialPublicKey: String,
    val challenge: Challenge
) {
    /**
     * Serialized as a nested object pairing a challenge string with its signature.
     */
    @Serializable
    data class Challenge(
        val challenge: String,
        val signature: String
    )
}
