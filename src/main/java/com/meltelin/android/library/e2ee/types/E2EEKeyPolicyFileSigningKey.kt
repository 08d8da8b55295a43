/*
 * Serializable record of a policy file signing key: its id, public key and mode.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
data class E2EEKeyPolicyFileSigningKey(
    val keyId: String,
    val publicKey: String,
    val signingMode: String,
)
